/*
 * Links the discount center's pager and tab-strip fields to views found by id, and clears them
 * again on unbind. The one-argument constructor searches the activity window's decor view.
 */
package net.lanroto.app.store.discount.center;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import net.lanroto.app.store.R;

public class StoreDiscountCenterActivity_ViewBinding implements Unbinder {
  public StoreDiscountCenterActivity target;

  @UiThread
  public StoreDiscountCenterActivity_ViewBinding(StoreDiscountCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreDiscountCenterActivity_ViewBinding(StoreDiscountCenterActivity target, View source) {
    this.target = target;

    // Throws if no view has this id or the view is not of the given class, and the quoted field
    // text appears in the message.
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
    target.mSlideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlideTabLayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreDiscountCenterActivity target = this.target;
    // A second unbind fails here. The reference is nulled before the fields so the binding stops
    // holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVp = null;
    target.mSlideTabLayout = null;
  }
}
