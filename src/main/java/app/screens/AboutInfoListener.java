/*
 * Click handler for the about button. It joins the about and licence texts, picks a light or dark
 * dialog style from the fragment's saved theme, and shows a cancelable info dialog whose OK button
 * uses the shared dismiss listener.
 */
package app.screens;

import soltelin.knecgeo.R;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import checks.NullChecks;

import prefs.UserPrefs;

import kotlin.text.StringsKt;

public final class AboutInfoListener implements View.OnClickListener {
    public final AboutFragment fragment;

    @Override
    public final void onClick(View v) {
        AboutFragment this_ = this.fragment;
        int DEFAULT_VALUE = AboutFragment.DEFAULT_VALUE;
        NullChecks.checkParameter(this_, "this$0");
        String message = this_.getString(R.string.about_text) + "\n\n" + this_.getString(R.string.licenses_text);

      UserPrefs userPrefs = this_.userPrefs;
        // userPrefs is only set in the fragment's onCreateView, so a click before that throws here
        // instead of going on with null.
        if (userPrefs == null) {
            NullChecks.throwUninitialized("userPrefs");
            throw null;
        }
        AlertController.AlertParams param;
        boolean currentTheme = StringsKt.equals(userPrefs.getTheme(), fragment.getString(R.string.theme_light), false);
        Context con = this_.getContext();
        // Any theme value other than the light one gets the dark dialog style; with no context the
        // builder is null and the next check throws.
        AlertDialog.Builder builder = currentTheme ? ((con != null) ? new AlertDialog.Builder(con) : null) :
                ((con != null) ? new AlertDialog.Builder(con, R.style.DarkDialogTheme) : null);
        NullChecks.checkNotNull(builder);
        // The fields are written directly into the builder's parameter holder, which the builder
        // applies when show creates the dialog.
        param = builder.P;
        param.mMessage = message;
        param.mTitle = "INFO";
        param.mIconId = R.mipmap.ic_launcher;
        param.mCancelable = true;
        param.mPositiveButtonText = "OK, GOT IT";
        param.mPositiveButtonListener = AboutDialogDismissListener.INSTANCE;
        builder.show();

    }

    public AboutInfoListener(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }
}
