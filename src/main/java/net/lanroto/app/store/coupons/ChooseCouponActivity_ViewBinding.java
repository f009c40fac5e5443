/*
 * Connects ChooseCouponActivity to its layout. It looks up the coupon list and the confirm button,
 * assigns the list to mCoupon and routes debounced confirm clicks to confirm(View). unbind
 * reverses this once, clearing the field and the listener.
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

public class ChooseCouponActivity_ViewBinding implements Unbinder {
  public ChooseCouponActivity target;

  /**
   * Kept so unbind can detach the click listener from the confirm button.
   */
  public View view7f09020a;

  @UiThread
  public ChooseCouponActivity_ViewBinding(ChooseCouponActivity target) {
    // The one-argument form searches the window's decor view, so the whole activity content is
    // used as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCouponActivity_ViewBinding(final ChooseCouponActivity target, View source) {
    this.target = target;

    View view;
    target.mCoupon = Utils.findRequiredViewAsType(source, R.id.coupon_list, "field 'mCoupon'", ListView.class);
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirm'");
    view7f09020a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirm(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCouponActivity target = this.target;
    // target doubles as the bound flag: it is null after the first unbind, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoupon = null;

    view7f09020a.setOnClickListener(null);
    view7f09020a = null;
  }
}
