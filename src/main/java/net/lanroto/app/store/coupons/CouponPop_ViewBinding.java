/*
 * Binds CouponPop to an inflated popup view: it assigns the coupon list and sends debounced clicks
 * on the close button to onConfirm. unbind clears the field and the listener and can run only
 * once; a repeat throws IllegalStateException.
 */
package net.lanroto.app.store.coupons;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class CouponPop_ViewBinding implements Unbinder {
  public CouponPop target;

  /**
   * Held so unbind can remove the close button's listener.
   */
  public View view7f0908a8;

  /**
   * Only this two-argument form exists, since CouponPop has no window of its own; the caller
   * passes the popup's root view.
   */
  @UiThread
  public CouponPop_ViewBinding(final CouponPop target, View source) {
    this.target = target;

    View view;
    target.mCouponList = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'mCouponList'", ListView.class);
    view = Utils.findRequiredView(source, R.id.pop_close, "method 'onConfirm'");
    view7f0908a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponList = null;

    view7f0908a8.setOnClickListener(null);
    view7f0908a8 = null;
  }
}
