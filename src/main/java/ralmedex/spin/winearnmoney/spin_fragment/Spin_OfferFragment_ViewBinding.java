/*
 * Binds the offer fragment's grid and forwards each item tap to the fragment's
 * onItemClick$app_release, passing only the tapped position. unbind nulls the grid field, removes
 * the item listener and throws on a repeat call.
 */
package ralmedex.spin.winearnmoney.spin_fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ralmedex.spin.winearnmoney.R;

public final class Spin_OfferFragment_ViewBinding implements Unbinder {
  private Spin_OfferFragment target;

  private View offerTaskGridView;

  public Spin_OfferFragment_ViewBinding(final Spin_OfferFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.grid_spin_offertask, "field 'grid_spin_offertask' and method 'onItemClick$app_release'");
    target.grid_spin_offertask = Utils.castView(view, R.id.grid_spin_offertask, "field 'grid_spin_offertask'", GridView.class);
    offerTaskGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // The parent, item view and row id are dropped, so the fragment has to resolve the item
        // from its position alone; for example, position 2 is the third cell of the adapter.
        target.onItemClick$app_release(position);
      }
    });
  }

  @Override
  public void unbind() {
    Spin_OfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid_spin_offertask = null;

    ((AdapterView<?>) offerTaskGridView).setOnItemClickListener(null);
    offerTaskGridView = null;
  }
}
