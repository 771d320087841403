/*
 * Shows menu labels in a RecyclerView, one text_item row per string, and lets a tap on a row open
 * the screen for that label. onCreateViewHolder inflates a row and the holder caches its container
 * and title views. onBindViewHolder then fills the title from the items list and attaches a
 * MainMenuClickListener for that position.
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

public final class MainMenuAdapter extends RecyclerView.Adapter<MainMenuAdapter.MainMenuViewHolder> {
  public Context context;
  public List<String> items;

  public static final class MainMenuViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout container;
    public final TextView title;

    public MainMenuViewHolder(View view) {
      super(view);
      // Both ids must exist in the text_item layout, and the casts require them to be a
      // LinearLayout and a TextView.
      View containerView = view.findViewById(R.id.ll_notes);
      dr0.e(containerView, "v.findViewById(R.id.ll_notes)");
      this.container = (LinearLayout) containerView;
      View titleView = view.findViewById(R.id.notes_title);
      dr0.e(titleView, "v.findViewById(R.id.notes_title)");
      this.title = (TextView) titleView;
    }
  }

  @Override
  public void onBindViewHolder(MainMenuViewHolder mainMenuViewHolder, int position) {
    dr0.f(mainMenuViewHolder, "viewHolder");
    mainMenuViewHolder.title.setText(items.get(position));
    // A fresh listener is set on every bind because recycled holders are rebound to other
    // positions, and setting it replaces the old one so a tap always matches the row now shown.
    mainMenuViewHolder.container.setOnClickListener(new MainMenuClickListener(this, position));
  }

  @Override
  public MainMenuViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    dr0.f(viewGroup, "viewGroup");
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.text_item, viewGroup, false);
    dr0.e(view, "v");
    return new MainMenuViewHolder(view);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * The list is kept by reference and drives both the row count and the bound titles.
   */
  public MainMenuAdapter(Context context, List<String> list) {
    this.context = context;
    this.items = list;
  }
}
