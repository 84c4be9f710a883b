/*
 * Binds the reward fragment's gift card grid into its field and sends each item tap's position to
 * the fragment's onItemClick$app_release. unbind clears the field, detaches the listener and
 * throws if it runs twice.
 */
package ralmedex.spin.winearnmoney.spin_fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ralmedex.spin.winearnmoney.R;

public final class Spin_RewardMoneyFragment_ViewBinding implements Unbinder {
  private Spin_RewardMoneyFragment target;

  private View giftCardGridView;

  public Spin_RewardMoneyFragment_ViewBinding(final Spin_RewardMoneyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.grid_spin_giftcard, "field 'grid_spin_giftcard' and method 'onItemClick$app_release'");
    target.grid_spin_giftcard = Utils.castView(view, R.id.grid_spin_giftcard, "field 'grid_spin_giftcard'", GridView.class);
    giftCardGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        target.onItemClick$app_release(position);
      }
    });
  }

  @Override
  public void unbind() {
    Spin_RewardMoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.grid_spin_giftcard = null;

    ((AdapterView<?>) giftCardGridView).setOnItemClickListener(null);
    giftCardGridView = null;
  }
}
