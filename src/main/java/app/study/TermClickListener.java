/*
 * Opens DictViewerActivity for a tapped dictionary term, passing that term's id from the
 * WordListAdapter items under the "TERM_ID" extra.
 */
package app.study;

import soltelin.knecgeo.activities.DictViewerActivity;

import android.content.Intent;
import android.view.View;

import o3.dr0;

public final class TermClickListener implements View.OnClickListener {
  public final WordListAdapter adapter;
  public final int position;

  public TermClickListener(WordListAdapter wordListAdapter, int position) {
    this.adapter = wordListAdapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    WordListAdapter wordListAdapter = this.adapter;
    int position = this.position;
    dr0.f(wordListAdapter, "this$0");
    Intent intent = new Intent(wordListAdapter.context, DictViewerActivity.class);
    // The id is read when the tap happens, using the position captured at bind time, so the list
    // must still have an entry at that index.
    intent.putExtra("TERM_ID", wordListAdapter.items.get(position).id);
    wordListAdapter.context.startActivity(intent);
  }

}
