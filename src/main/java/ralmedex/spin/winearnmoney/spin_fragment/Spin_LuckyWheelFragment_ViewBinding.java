/*
 * Binds the wheel fragment's spin button and wheel image, routing taps on the button through a
 * debouncing listener to the fragment's onClick. unbind clears both fields and the listener, and
 * fails if called twice.
 */
package ralmedex.spin.winearnmoney.spin_fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ralmedex.spin.winearnmoney.R;

public final class Spin_LuckyWheelFragment_ViewBinding implements Unbinder {
  private Spin_LuckyWheelFragment target;

  private View spinNowClickView;

  public Spin_LuckyWheelFragment_ViewBinding(final Spin_LuckyWheelFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_spin_now, "field 'tv_spin_now' and method 'onClick'");
    target.tv_spin_now = Utils.castView(view, R.id.tv_spin_now, "field 'tv_spin_now'", TextView.class);
    spinNowClickView = view;
    // The debouncing base class filters rapid repeat taps before doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_spin_wheel = Utils.findRequiredViewAsType(source, R.id.iv_spin_wheel, "field 'iv_spin_wheel'", ImageView.class);
  }

  @Override
  public void unbind() {
    Spin_LuckyWheelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_spin_now = null;
    target.iv_spin_wheel = null;

    // Removing the listener ends the button's hold on the fragment, which the anonymous listener
    // captured.
    spinNowClickView.setOnClickListener(null);
    spinNowClickView = null;
  }
}
