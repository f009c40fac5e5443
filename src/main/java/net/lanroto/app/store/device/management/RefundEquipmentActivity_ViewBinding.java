/*
 * Assigns the tab strip and pager of a RefundEquipmentActivity from its layout and clears them
 * again on unbind. No click listeners are involved, so only the target is kept.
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

public class RefundEquipmentActivity_ViewBinding implements Unbinder {
  public RefundEquipmentActivity target;

  @UiThread
  public RefundEquipmentActivity_ViewBinding(RefundEquipmentActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundEquipmentActivity_ViewBinding(RefundEquipmentActivity target, View source) {
    this.target = target;

    target.mSlideTabLayout = Utils.findRequiredViewAsType(source, R.id.slide_tab_layout, "field 'mSlideTabLayout'", SlidingTabLayout.class);
    target.mVp = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundEquipmentActivity target = this.target;
    // A second unbind throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSlideTabLayout = null;
    target.mVp = null;
  }
}
