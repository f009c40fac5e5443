/*
 * Butter Knife binding that finds three required views in the fragment's root view and stores them
 * in its fields. Calling unbind() once nulls the fields, and a second call throws.
 */
package com.pellatra.core.common.member;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.core.common.R;

public class NearByMemberMapFragment_ViewBinding implements Unbinder {
  public NearByMemberMapFragment target;

  @UiThread
  public NearByMemberMapFragment_ViewBinding(NearByMemberMapFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the requested class,
    // and the quoted text names the field in that error.
    target.mRcyViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mRcyViewPager'", RecyclerView.class);
    target.mVpLayout = Utils.findRequiredViewAsType(source, R.id.vp_layout, "field 'mVpLayout'", FrameLayout.class);
    target.mMapLayout = Utils.findRequiredViewAsType(source, R.id.map_container, "field 'mMapLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearByMemberMapFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails fast instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyViewPager = null;
    target.mVpLayout = null;
    target.mMapLayout = null;
  }
}
