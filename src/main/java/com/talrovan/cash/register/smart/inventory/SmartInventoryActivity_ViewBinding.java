/*
 * Binds the smart-inventory activity's tab strip and view pager from global_tab_viewpager when it
 * is created, and releases both on unbind.
 */
package com.talrovan.cash.register.smart.inventory;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.lanroto.app.store.R;

/**
 * ButterKnife's binding of com.talrovan SmartInventoryActivity (the first commit holds none for
 * this copy): tab_layout and tab_vp of global_tab_viewpager.
 */
public class SmartInventoryActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private SmartInventoryActivity target;

  @UiThread
  public SmartInventoryActivity_ViewBinding(SmartInventoryActivity target) {
    // Uses the decor view so the lookup covers the whole content the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartInventoryActivity_ViewBinding(SmartInventoryActivity target, View source) {
    this.target = target;
    // Both views must exist with these types, or binding throws at once instead of leaving a null
    // field.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mTabVp = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'mTabVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Checked first, so a second unbind fails before touching fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTabLayout = null;
    target.mTabVp = null;
    // Dropping the reference lets the activity be collected even while this binding object is
    // still held.
    target = null;
  }
}
