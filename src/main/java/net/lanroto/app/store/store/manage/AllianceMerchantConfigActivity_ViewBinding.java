/*
 * Connects AllianceMerchantConfigActivity to its layout. The constructor finds the four views by
 * id, in the decor view or in a given root, and stores them in the activity's fields. It also
 * routes clicks on the confirm view through a debouncing listener to onViewClicked. unbind
 * reverses this: it nulls the target's view fields and detaches the click listener. A second call
 * to unbind throws IllegalStateException because the target is already cleared.
 */
package net.lanroto.app.store.store.manage;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class AllianceMerchantConfigActivity_ViewBinding implements Unbinder {
  public AllianceMerchantConfigActivity target;

  /**
   * Holds the confirm view so unbind can remove its listener.
   */
  public View view7f0901ed;

  @UiThread
  public AllianceMerchantConfigActivity_ViewBinding(AllianceMerchantConfigActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllianceMerchantConfigActivity_ViewBinding(final AllianceMerchantConfigActivity target,
      View source) {
    this.target = target;

    View view;
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.discount_layout, "field 'mLayout'", LinearLayout.class);
    target.mDiscountDes = Utils.findRequiredViewAsType(source, R.id.discount_description, "field 'mDiscountDes'", TextView.class);
    target.mDiscount = Utils.findRequiredViewAsType(source, R.id.store_info_discount, "field 'mDiscount'", EditText.class);
    target.mSwitchCb = Utils.findRequiredViewAsType(source, R.id.switch_cb, "field 'mSwitchCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
    view7f0901ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is cleared, so the target's view fields can still be
    // nulled afterwards.
    AllianceMerchantConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayout = null;
    target.mDiscountDes = null;
    target.mDiscount = null;
    target.mSwitchCb = null;

    view7f0901ed.setOnClickListener(null);
    view7f0901ed = null;
  }
}
