/*
 * Connects Spin_InviteFriendsActivity's title, back, coin, banner, start-app and invite fields to
 * an inflated layout; taps on the back and invite views go to target.onClick. The constructor
 * fills all six fields. unbind, allowed once, nulls them and detaches both listeners.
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

/**
 * Binds the invite screen. The share button and the back button both reach target.onClick.
 */
public final class Spin_InviteFriendsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that state is what the guard in unbind checks.
   */
  private Spin_InviteFriendsActivity target;

  private View backClickView;

  /**
   * Held for unbind, which removes this listener after nulling target.tv_spin_invitefriends.
   */
  private View inviteClickView;

  public Spin_InviteFriendsActivity_ViewBinding(final Spin_InviteFriendsActivity target, View source) {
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
    // The banner and start-app views are bound as fields only, with no click listener from this
    // class.
    target.rl_spin_banner = Utils.findRequiredViewAsType(source, R.id.rl_spin_banner, "field 'rl_spin_banner'", RelativeLayout.class);
    target.lv_spin_startapp = Utils.findRequiredViewAsType(source, R.id.lv_spin_startapp, "field 'lv_spin_startapp'", LinearLayout.class);
    // Throws if the id is missing; castView then throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_spin_invitefriends, "field 'tv_spin_invitefriends' and method 'onClick'");
    target.tv_spin_invitefriends = Utils.castView(view, R.id.tv_spin_invitefriends, "field 'tv_spin_invitefriends'", TextView.class);
    inviteClickView = view;
    // Forwards the tapped view, so onClick can branch on its id between back and invite.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Spin_InviteFriendsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_spin_title = null;
    target.lv_spin_back = null;
    target.tv_spin_coin = null;
    target.rl_spin_banner = null;
    target.lv_spin_startapp = null;
    target.tv_spin_invitefriends = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    inviteClickView.setOnClickListener(null);
    inviteClickView = null;
  }
}
