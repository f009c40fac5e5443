/*
 * Binds TellerInfoActivity's tab layout and view pager fields to their views by id for
 * ButterKnife, and clears them again on unbind.
 */
package com.talrovan.cash.register.smart.inventory.teller.info;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import net.lanroto.app.store.R;

public class TellerInfoActivity_ViewBinding implements Unbinder {
  public TellerInfoActivity target;

  @UiThread
  public TellerInfoActivity_ViewBinding(TellerInfoActivity target) {
    // Looks the views up in the activity's whole window decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TellerInfoActivity_ViewBinding(TellerInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, and it names
    // the field in the error message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.tab_vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TellerInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
