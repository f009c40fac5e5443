/*
 * Binds StandardRefundActivity's tab layout and view pager by id, and releases them in unbind. The
 * one-argument constructor searches the activity's window decor view, so it has to run after the
 * content view is set. Otherwise the required lookups fail and ButterKnife throws.
 */
package net.lanroto.app.store.device.management;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

import net.lanroto.app.store.R;

public class StandardRefundActivity_ViewBinding implements Unbinder {
  public StandardRefundActivity target;

  @UiThread
  public StandardRefundActivity_ViewBinding(StandardRefundActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StandardRefundActivity_ViewBinding(StandardRefundActivity target, View source) {
    this.target = target;

    target.mSlideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlideTabLayout'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StandardRefundActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlideTabLayout = null;
    target.mVp = null;
  }
}
