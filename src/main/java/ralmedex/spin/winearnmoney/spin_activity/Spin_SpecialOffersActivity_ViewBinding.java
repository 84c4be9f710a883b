/*
 * Binds the special offers screen's coin and title labels, back row, banner container and a linear
 * layout into the activity. The back row also gets a debouncing click listener that calls the
 * activity's onClick with the tapped view. unbind nulls the five fields, detaches that listener
 * and throws if the bindings were already cleared.
 */
package ralmedex.spin.winearnmoney.spin_activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ralmedex.spin.winearnmoney.R;

public final class Spin_SpecialOffersActivity_ViewBinding implements Unbinder {
  private Spin_SpecialOffersActivity target;

  /**
   * The same view as lv_spin_back, kept separately so unbind can still reach it after the
   * activity's field is nulled.
   */
  private View backClickView;

  public Spin_SpecialOffersActivity_ViewBinding(final Spin_SpecialOffersActivity target,
      View source) {
    this.target = target;

    // Holds the uncast lookup so the same view can be cast into the field and also kept for the
    // listener.
    View view;
    target.tv_spin_coin = Utils.findRequiredViewAsType(source, R.id.tv_spin_coin, "field 'tv_spin_coin'", TextView.class);
    target.tv_spin_title = Utils.findRequiredViewAsType(source, R.id.tv_spin_title, "field 'tv_spin_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lv_spin_back, "field 'lv_spin_back' and method 'onClick'");
    target.lv_spin_back = Utils.castView(view, R.id.lv_spin_back, "field 'lv_spin_back'", LinearLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rl_spin_banner = Utils.findRequiredViewAsType(source, R.id.rl_spin_banner, "field 'rl_spin_banner'", RelativeLayout.class);
    target.lv_spin_startapp = Utils.findRequiredViewAsType(source, R.id.lv_spin_startapp, "field 'lv_spin_startapp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Spin_SpecialOffersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_spin_coin = null;
    target.tv_spin_title = null;
    target.lv_spin_back = null;
    target.rl_spin_banner = null;
    target.lv_spin_startapp = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
