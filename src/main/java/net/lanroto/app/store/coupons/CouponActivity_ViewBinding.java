/*
 * Assigns CouponActivity's radio group and its owned-coupon button from the layout, failing if
 * either is absent. unbind clears both fields once; a second unbind throws IllegalStateException.
 */
package net.lanroto.app.store.coupons;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class CouponActivity_ViewBinding implements Unbinder {
  public CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Without an explicit root, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    target.mCouponType = Utils.findRequiredViewAsType(source, R.id.coupon_type, "field 'mCouponType'", RadioGroup.class);
    target.mHaveCoupon = Utils.findRequiredViewAsType(source, R.id.coupon_have_coupon_redemption, "field 'mHaveCoupon'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // A null target marks bindings that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponType = null;
    target.mHaveCoupon = null;
  }
}
