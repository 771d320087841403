// Stand-in for the store-rating dialog and its builder (obfuscated g2.c_2, c_2.a_2): a 5-star prompt; opens no store.
package g2;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import events.EventSource;

public final class c_2 extends Dialog {
    public final a_2 builder;

    public c_2(Context context, a_2 builder) {
        super(context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        TextView title = new TextView(context);
        title.setText("Rate " + context.getApplicationInfo().loadLabel(context.getPackageManager()));
        if (builder.j != 0) {
            title.setTextColor(context.getColor(builder.j));
        }
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        stars.setStepSize(1);
        // Rating closes the prompt.
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> dismiss());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(title);
        layout.addView(stars, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    public static class a_2 {
        public final Context context;
        /** Stars from which a rating would go to the store. */
        public int n;
        /** Colour resource of the title. */
        public int j;
        /** Store link. */
        public String e;
        public EventSource.Callbacks.Listener m;

        public a_2(Context context) {
            this.context = context;
        }
    }
}
