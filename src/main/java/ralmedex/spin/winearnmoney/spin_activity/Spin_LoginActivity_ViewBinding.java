/*
 * Connects Spin_LoginActivity's email field and login button to an inflated layout and forwards
 * taps on both to target.onClick. unbind, allowed once, nulls the two fields and removes both
 * listeners.
 */
package ralmedex.spin.winearnmoney.spin_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ralmedex.spin.winearnmoney.R;

/**
 * Binds the login screen. Taps on the email field and on the login button both reach
 * target.onClick, which acts on the login button alone.
 */
public final class Spin_LoginActivity_ViewBinding implements Unbinder {
  private Spin_LoginActivity target;

  private View emailClickView;

  private View loginClickView;

  public Spin_LoginActivity_ViewBinding(final Spin_LoginActivity target, View source) {
    this.target = target;

    View view;
    // The email field is looked up as a plain View and then cast to EditText, which throws if the
    // layout holds another type.
    view = Utils.findRequiredView(source, R.id.et_spin_email, "field 'et_spin_email' and method 'onClick'");
    target.et_spin_email = Utils.castView(view, R.id.et_spin_email, "field 'et_spin_email'", EditText.class);
    emailClickView = view;
    // A tap on the email field is forwarded the same way as a tap on the login button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_spin_login, "field 'tv_spin_login' and method 'onClick'");
    target.tv_spin_login = Utils.castView(view, R.id.tv_spin_login, "field 'tv_spin_login'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Spin_LoginActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_spin_email = null;
    target.tv_spin_login = null;

    emailClickView.setOnClickListener(null);
    emailClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
  }
}
