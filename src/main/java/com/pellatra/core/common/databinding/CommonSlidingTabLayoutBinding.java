/*
 * Binds the common_sliding_tab_layout layout: a LinearLayout root holding a SlidingTabLayout and a
 * ViewPager. bind treats the root itself as commonSlidingTabRoot, then looks up the two children
 * by ID in order. The first one missing ends in an exception with its resource name; otherwise the
 * root and both children go to the constructor.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pellatra.core.common.R;

public final class CommonSlidingTabLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, so either field reaches the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout commonSlidingTabRoot;

  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final ViewPager viewPager;

  public CommonSlidingTabLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout commonSlidingTabRoot, @NonNull SlidingTabLayout slideTabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.commonSlidingTabRoot = commonSlidingTabRoot;
    this.slideTabLayout = slideTabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSlidingTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSlidingTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and the root is attached by addView below, so bind
    // always gets the layout root; a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.common_sliding_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSlidingTabLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if both children exist.
      LinearLayout commonSlidingTabRoot = (LinearLayout) rootView;

      id = R.id.slide_tab_layout;
      SlidingTabLayout slideTabLayout = rootView.findViewById(id);
      if (slideTabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new CommonSlidingTabLayoutBinding((LinearLayout) rootView, commonSlidingTabRoot,
          slideTabLayout, viewPager);
    }
    // For example, if no view_pager view exists after slide_tab_layout was found, the message ends
    // with ":id/view_pager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
