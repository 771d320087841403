/*
 * Shows unit names in a RecyclerView, one text_item row per string. onCreateViewHolder inflates a
 * row and the holder caches its container and title views. onBindViewHolder fills the title and
 * attaches a UnitClickListener, so a tap opens that unit.
 */
package app.study;

import soltelin.knecgeo.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import o3.dr0;

public final class UnitAdapter extends RecyclerView.Adapter<UnitAdapter.UnitViewHolder> {
  public Context context;
  public List<String> items;

  public static final class UnitViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView title;

    /**
     * The ids and casts match the text_item layout, which is also used by the main menu rows.
     */
    public UnitViewHolder(View view) {
      super(view);
      View containerView = view.findViewById(R.id.ll_notes);
      dr0.e(containerView, "v.findViewById(R.id.ll_notes)");
      this.container = (LinearLayout) containerView;
      View titleView = view.findViewById(R.id.notes_title);
      dr0.e(titleView, "v.findViewById(R.id.notes_title)");
      this.title = (TextView) titleView;
    }
  }

  @Override
  public void onBindViewHolder(UnitViewHolder unitViewHolder, int position) {
    dr0.f(unitViewHolder, "viewHolder");
    unitViewHolder.title.setText(items.get(position));
    // A new listener is set on each bind so a recycled row opens the unit it now shows.
    unitViewHolder.container.setOnClickListener(new UnitClickListener(this, position));
  }

  @Override
  public UnitViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    dr0.f(viewGroup, "viewGroup");
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_item, viewGroup, false);
    dr0.e(view, "v");
    return new UnitViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * The list is kept by reference and supplies both the count and the titles.
   */
  public UnitAdapter(Context context, List<String> list) {
    this.context = context;
    this.items = list;
  }
}
