/*
 * Opens WebViewActivity for a tapped unit and passes the unit's name taken from the UnitAdapter
 * items list.
 */
package app.study;

import soltelin.knecgeo.R;
import soltelin.knecgeo.activities.WebViewActivity;

import android.content.Intent;
import android.view.View;

import o3.dr0;

public final class UnitClickListener implements View.OnClickListener {
  public final UnitAdapter adapter;
  public final int position;

  public UnitClickListener(UnitAdapter unitAdapter, int position) {
    this.adapter = unitAdapter;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    UnitAdapter unitAdapter = this.adapter;
    int position = this.position;
    dr0.f(unitAdapter, "this$0");
    Intent intent = new Intent(unitAdapter.context, WebViewActivity.class);
    // The extra's key is the text of the unit string resource, so the receiving screen must read
    // it with the same resource.
    intent.putExtra(unitAdapter.context.getString(R.string.unit), unitAdapter.items.get(position));
    unitAdapter.context.startActivity(intent);
  }

}
