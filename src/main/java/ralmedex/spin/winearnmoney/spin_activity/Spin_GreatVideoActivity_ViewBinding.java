/*
 * Connects Spin_GreatVideoActivity's title, back, coin and video fields to an inflated layout, and
 * forwards taps on the back and video views to target.onClick. unbind reverses both and throws if
 * it is called a second time.
 */
package ralmedex.spin.winearnmoney.spin_activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ralmedex.spin.winearnmoney.R;

/**
 * Binds the great video screen. The video button and the back button both reach target.onClick.
 */
public final class Spin_GreatVideoActivity_ViewBinding implements Unbinder {
  private Spin_GreatVideoActivity target;

  /**
   * Both click views are kept so unbind can clear their listeners after target's fields are
   * nulled.
   */
  private View backClickView;

  private View greatVideoClickView;

  /**
   * target is final so the anonymous listeners can capture it; they call it only until unbind
   * removes them.
   */
  public Spin_GreatVideoActivity_ViewBinding(final Spin_GreatVideoActivity target, View source) {
    this.target = target;

    View view;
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
    target.tv_spin_coin = Utils.findRequiredViewAsType(source, R.id.tv_spin_coin, "field 'tv_spin_coin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spin_greatvideo, "field 'tv_spin_greatvideo' and method 'onClick'");
    target.tv_spin_greatvideo = Utils.castView(view, R.id.tv_spin_greatvideo, "field 'tv_spin_greatvideo'", TextView.class);
    greatVideoClickView = view;
    // Forwards the same way as the back view; onClick tells the two apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Spin_GreatVideoActivity target = this.target;
    // Nulling target right after this check makes a repeat unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_spin_title = null;
    target.lv_spin_back = null;
    target.tv_spin_coin = null;
    target.tv_spin_greatvideo = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    greatVideoClickView.setOnClickListener(null);
    greatVideoClickView = null;
  }
}
