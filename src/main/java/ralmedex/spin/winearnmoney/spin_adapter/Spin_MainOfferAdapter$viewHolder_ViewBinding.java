/*
 * Connects a task tile's image view to its holder's field and clears it on unbind, which throws if
 * called twice.
 */
package ralmedex.spin.winearnmoney.spin_adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ralmedex.spin.winearnmoney.R;

/**
 * Binds one task tile's image.
 */
public final class Spin_MainOfferAdapter$viewHolder_ViewBinding implements Unbinder {
  private Spin_MainOfferAdapter.viewHolder target;

  public Spin_MainOfferAdapter$viewHolder_ViewBinding(Spin_MainOfferAdapter.viewHolder target, View source) {
    this.target = target;

    // Throws if the tile layout lacks this id or if the view is not an ImageView.
    target.iv_spin_offertask_item = Utils.findRequiredViewAsType(source, R.id.iv_spin_offertask_item, "field 'iv_spin_offertask_item'", ImageView.class);
  }

  @Override
  public void unbind() {
    Spin_MainOfferAdapter.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_spin_offertask_item = null;
  }
}
