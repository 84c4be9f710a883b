/*
 * Looks up five views in the activity's layout by resource ID, casts each to its expected widget
 * type and stores it in the activity's fields; unbind later nulls those fields. The constructor
 * must run before the activity reads any of these fields, and unbind may be called only once,
 * since a second call finds the target already cleared and throws.
 */
package ralmedex.spin.winearnmoney.spin_activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ralmedex.spin.winearnmoney.R;

public final class Spin_MainActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; its null value is what marks the bindings as cleared.
   */
  private Spin_MainActivity target;

  public Spin_MainActivity_ViewBinding(Spin_MainActivity target, View source) {
    this.target = target;

    target.spin_tablayout = Utils.findRequiredViewAsType(source, R.id.spin_tablayout, "field 'spin_tablayout'", TabLayout.class);
    target.spin_viewpager = Utils.findRequiredViewAsType(source, R.id.spin_viewpager, "field 'spin_viewpager'", ViewPager.class);
    target.tv_spin_coin = Utils.findRequiredViewAsType(source, R.id.tv_spin_coin, "field 'tv_spin_coin'", TextView.class);
    target.rl_spin_banner = Utils.findRequiredViewAsType(source, R.id.rl_spin_banner, "field 'rl_spin_banner'", RelativeLayout.class);
    target.lv_spin_startapp = Utils.findRequiredViewAsType(source, R.id.lv_spin_startapp, "field 'lv_spin_startapp'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Spin_MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spin_tablayout = null;
    target.spin_viewpager = null;
    target.tv_spin_coin = null;
    target.rl_spin_banner = null;
    target.lv_spin_startapp = null;
  }
}
