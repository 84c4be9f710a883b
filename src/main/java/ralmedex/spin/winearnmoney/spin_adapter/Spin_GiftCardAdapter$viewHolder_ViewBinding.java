/*
 * Connects one gift card row's icon, dollar and coin views to the holder's fields, and clears them
 * on unbind. No listeners are set, so unbind only nulls fields; it throws if run twice.
 */
package ralmedex.spin.winearnmoney.spin_adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ralmedex.spin.winearnmoney.R;

/**
 * Binds one gift card row: its payment icon, dollar label and coin price.
 */
public final class Spin_GiftCardAdapter$viewHolder_ViewBinding implements Unbinder {
  private Spin_GiftCardAdapter.viewHolder target;

  public Spin_GiftCardAdapter$viewHolder_ViewBinding(Spin_GiftCardAdapter.viewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or if the view has another type.
    target.iv_spin_giftcard = Utils.findRequiredViewAsType(source, R.id.iv_spin_giftcard, "field 'iv_spin_giftcard'", ImageView.class);
    target.tv_spin_dollar = Utils.findRequiredViewAsType(source, R.id.tv_spin_dollar, "field 'tv_spin_dollar'", TextView.class);
    target.tv_spin_coins = Utils.findRequiredViewAsType(source, R.id.tv_spin_coins, "field 'tv_spin_coins'", TextView.class);
  }

  @Override
  public void unbind() {
    Spin_GiftCardAdapter.viewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_spin_giftcard = null;
    target.tv_spin_dollar = null;
    target.tv_spin_coins = null;
  }
}
