// Stand-in for AndroidX's LinearLayoutManager: the rows in one line, through LinearLayout's orientation.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1; // LinearLayout.VERTICAL

    private final int orientation;
    private final boolean reverse;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverse) {
        this.orientation = orientation;
        this.reverse = reverse;
    }

    @Override
    void layoutRows(RecyclerView view, RecyclerView.Adapter<?> adapter) {
        view.setOrientation(orientation);
        // Every row is built at once; LinearLayoutManager binds only rows in view and recycles
        // them.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            view.addView(adapter.makeRow(view, i), reverse ? 0 : -1);
        }
    }
}
