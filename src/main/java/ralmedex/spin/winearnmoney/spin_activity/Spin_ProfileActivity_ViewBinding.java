/*
 * Wires the profile screen's views into the activity's fields: each required view is found by
 * resource ID and cast to its declared widget type. The profile text and the back row also get a
 * debouncing click listener that forwards the tapped view to the activity's single onClick, which
 * can tell them apart by the view passed in. unbind reverses all of it, clearing the fields and
 * detaching both listeners, and throws if called a second time.
 */
package ralmedex.spin.winearnmoney.spin_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ralmedex.spin.winearnmoney.R;

public final class Spin_ProfileActivity_ViewBinding implements Unbinder {
  private Spin_ProfileActivity target;

  /**
   * Kept so unbind can still detach the click listener after the activity's own field has been
   * nulled.
   */
  private View profileClickView;

  private View backClickView;

  public Spin_ProfileActivity_ViewBinding(final Spin_ProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the ID is absent from the layout, so a layout without this view
    // fails at construction rather than later at a null field.
    view = Utils.findRequiredView(source, R.id.tv_spin_profile, "field 'tv_spin_profile' and method 'onClick'");
    target.tv_spin_profile = Utils.castView(view, R.id.tv_spin_profile, "field 'tv_spin_profile'", TextView.class);
    profileClickView = view;
    // The listener captures the final target, so the view keeps a reference to the activity until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_spin_firstname = Utils.findRequiredViewAsType(source, R.id.et_spin_firstname, "field 'et_spin_firstname'", EditText.class);
    target.et_spin_lastname = Utils.findRequiredViewAsType(source, R.id.et_spin_lastname, "field 'et_spin_lastname'", EditText.class);
    target.et_spin_emailaddress = Utils.findRequiredViewAsType(source, R.id.et_spin_emailaddress, "field 'et_spin_emailaddress'", EditText.class);
    target.et_spin_mobilenumber = Utils.findRequiredViewAsType(source, R.id.et_spin_mobilenumber, "field 'et_spin_mobilenumber'", EditText.class);
    target.et_spin_country = Utils.findRequiredViewAsType(source, R.id.et_spin_country, "field 'et_spin_country'", EditText.class);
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
    Spin_ProfileActivity target = this.target;
    // A null target means unbind already ran, and this check stops a second pass from calling
    // setOnClickListener on view references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_spin_profile = null;
    target.et_spin_firstname = null;
    target.et_spin_lastname = null;
    target.et_spin_emailaddress = null;
    target.et_spin_mobilenumber = null;
    target.et_spin_country = null;
    target.tv_spin_coin = null;
    target.tv_spin_title = null;
    target.lv_spin_back = null;
    target.rl_spin_banner = null;
    target.lv_spin_startapp = null;

    // Listeners are detached only after the fields are nulled, using the views held by this
    // binding rather than the activity's fields.
    profileClickView.setOnClickListener(null);
    profileClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
