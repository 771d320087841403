/*
 * Starts the activity that matches a tapped main-menu label, reading the adapter's context and
 * items when the tap happens.
 */
package app.study;

import soltelin.knecgeo.activities.DictTermsActivity;
import soltelin.knecgeo.activities.NotesActivity;

import android.content.Intent;
import android.view.View;

import o3.dr0;

public final class MainMenuClickListener implements View.OnClickListener {
  public final MainMenuAdapter adapter;
  public final int position;

  public MainMenuClickListener(MainMenuAdapter mainMenuAdapter, int position) {
    this.adapter = mainMenuAdapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    MainMenuAdapter mainMenuAdapter = this.adapter;
    int position = this.position;
    dr0.f(mainMenuAdapter, "this$0");
    String str = mainMenuAdapter.items.get(position);
    // The label is checked against "Notes" and then "Dictionary"; a label matching neither leaves
    // the intent null, so nothing starts.
    Intent intent = dr0.a(str, "Notes") ? new Intent(mainMenuAdapter.context, NotesActivity.class) : (!dr0.a(str, "Dictionary") ? null : new Intent(mainMenuAdapter.context, DictTermsActivity.class));
    if (intent != null) {
      mainMenuAdapter.context.startActivity(intent);
    }
  }
}
