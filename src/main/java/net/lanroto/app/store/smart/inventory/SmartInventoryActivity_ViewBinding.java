/*
 * Butter Knife binder for SmartInventoryActivity. The one-argument constructor searches the
 * activity's decor view. The two-argument constructor finds both views in the given view and
 * throws if either is missing or has the wrong type. unbind nulls the activity's fields and may
 * run only once: a second call throws because target has already been cleared.
 */
package net.lanroto.app.store.smart.inventory;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.lanroto.app.store.R;

/**
 * Binds tab_layout and tab_vp into the activity.
 */
public class SmartInventoryActivity_ViewBinding implements Unbinder {
  public SmartInventoryActivity target;

  @UiThread
  public SmartInventoryActivity_ViewBinding(SmartInventoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartInventoryActivity_ViewBinding(SmartInventoryActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mTabVp = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'mTabVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartInventoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.mTabLayout = null;
    target.mTabVp = null;
  }
}
