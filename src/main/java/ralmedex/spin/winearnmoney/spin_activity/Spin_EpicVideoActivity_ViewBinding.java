/*
 * Connects Spin_EpicVideoActivity's coin, title, video and back fields to an inflated layout, and
 * sends taps on the video and back views to target.onClick. unbind, allowed once, nulls the four
 * fields and removes both listeners.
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
 * Binds the epic video screen. The video button and the back button both reach target.onClick.
 */
public final class Spin_EpicVideoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private Spin_EpicVideoActivity target;

  /**
   * Kept so unbind can detach the video listener; target.tv_spin_epicvideo is nulled before that
   * happens.
   */
  private View epicVideoClickView;

  private View backClickView;

  public Spin_EpicVideoActivity_ViewBinding(final Spin_EpicVideoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or holds another view type, so binding fails
    // early on a mismatched layout.
    target.tv_spin_coin = Utils.findRequiredViewAsType(source, R.id.tv_spin_coin, "field 'tv_spin_coin'", TextView.class);
    target.tv_spin_title = Utils.findRequiredViewAsType(source, R.id.tv_spin_title, "field 'tv_spin_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_spin_epicvideo, "field 'tv_spin_epicvideo' and method 'onClick'");
    target.tv_spin_epicvideo = Utils.castView(view, R.id.tv_spin_epicvideo, "field 'tv_spin_epicvideo'", TextView.class);
    epicVideoClickView = view;
    // The listener is debounced and passes the clicked view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.lv_spin_back, "field 'lv_spin_back' and method 'onClick'");
    target.lv_spin_back = Utils.castView(view, R.id.lv_spin_back, "field 'lv_spin_back'", LinearLayout.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Spin_EpicVideoActivity target = this.target;
    // Nulling target right after this check makes a repeat unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_spin_coin = null;
    target.tv_spin_title = null;
    target.tv_spin_epicvideo = null;
    target.lv_spin_back = null;

    epicVideoClickView.setOnClickListener(null);
    epicVideoClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
