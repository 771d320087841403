// Stand-in for AndroidX's RecyclerView, on android.widget.LinearLayout: every item is a plain child row.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private LayoutManager layoutManager;
    private Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        fill();
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.shownIn = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.shownIn = this;
        }
        fill();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    void fill() {
        // Each fill rebuilds every row; RecyclerView itself reuses view holders.
        removeAllViews();
        if (layoutManager != null && adapter != null) {
            layoutManager.layoutRows(this, adapter);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView shownIn;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (shownIn != null) {
                shownIn.fill();
            }
        }

        View makeRow(ViewGroup parent, int position) {
            // View type is always 0 here, where RecyclerView asks getItemViewType.
            VH holder = onCreateViewHolder(parent, 0);
            onBindViewHolder(holder, position);
            return holder.itemView;
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
        abstract void layoutRows(RecyclerView view, Adapter<?> adapter);
    }
}
