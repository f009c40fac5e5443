/*
 * Connects a BrushStoreVideoFragment to its inflated layout. The constructor finds each required
 * view, assigns the header layout, status bar view, search icon, indicator and pager to the
 * target, and routes search icon clicks through a debouncing listener to onViewClick. unbind
 * clears those fields and the listener, and may be called only once per binding.
 */
package com.pellatra.core.common.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.common.widget.NoScrollViewPager;
import com.pellatra.core.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BrushStoreVideoFragment_ViewBinding implements Unbinder {
  public BrushStoreVideoFragment target;

  public View view1bed;

  @UiThread
  public BrushStoreVideoFragment_ViewBinding(BrushStoreVideoFragment target, View source) {
    this.target = target;

    View view;
    target.mHeadLayout = Utils.findRequiredViewAsType(source, R.id.video_head_layout, "field 'mHeadLayout'", LinearLayout.class);
    target.mBarView = Utils.findRequiredView(source, R.id.video_bar_view, "field 'mBarView'");
    // The search view is both a bound field and the click source, so it is found once and then
    // cast to ImageView.
    view = Utils.findRequiredView(source, R.id.video_search, "field 'mSearchView' and method 'onViewClick'");
    target.mSearchView = Utils.castView(view, R.id.video_search, "field 'mSearchView'", ImageView.class);
    view1bed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.brush_store_vp, "field 'mViewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BrushStoreVideoFragment target = this.target;
    // Guards against a second unbind, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeadLayout = null;
    target.mBarView = null;
    target.mSearchView = null;
    target.magicIndicator = null;
    target.mViewPager = null;

    // Detaching the listener keeps a click from reaching the released fragment.
    view1bed.setOnClickListener(null);
    view1bed = null;
  }
}
