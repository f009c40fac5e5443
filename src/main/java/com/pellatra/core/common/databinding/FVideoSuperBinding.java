/*
 * Binds the f_video_super layout to typed fields: a ConstraintLayout root with two ImageViews, a
 * SlidingTabLayout, a plain View, a LinearLayout and a NoScrollViewPager. inflate creates the tree
 * and delegates to bind. bind searches for six child ids in a fixed order, from back to
 * view_pager. It builds the binding when all six are found and otherwise throws, naming the first
 * missing one.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.NoScrollViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.pellatra.core.common.R;

public final class FVideoSuperBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final SlidingTabLayout slideTabLayout;

  @NonNull
  public final View videoBarView;

  @NonNull
  public final LinearLayout videoHeadLayout;

  @NonNull
  public final ImageView videoSearch;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Holds the views exactly as passed. Nothing here confirms they share a root, so the non-null
   * contract relies on construction through bind.
   */
  public FVideoSuperBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull SlidingTabLayout slideTabLayout, @NonNull View videoBarView,
      @NonNull LinearLayout videoHeadLayout, @NonNull ImageView videoSearch,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.slideTabLayout = slideTabLayout;
    this.videoBarView = videoBarView;
    this.videoHeadLayout = videoHeadLayout;
    this.videoSearch = videoSearch;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FVideoSuperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FVideoSuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root so bind can search beneath it.
    // Attaching, if requested, happens separately below.
    View root = inflater.inflate(R.layout.f_video_super, parent, false);
    // parent is dereferenced only when attachToParent is true, and it must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FVideoSuperBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.slide_tab_layout;
      // findViewById is generic, so the cast to SlidingTabLayout happens at this assignment. A
      // view of another type with this id throws ClassCastException rather than breaking out.
      SlidingTabLayout slideTabLayout = rootView.findViewById(id);
      if (slideTabLayout == null) {
        break missingId;
      }

      id = R.id.video_bar_view;
      // The lookup is typed as plain View, so any widget with video_bar_view is accepted.
      View videoBarView = rootView.findViewById(id);
      if (videoBarView == null) {
        break missingId;
      }

      id = R.id.video_head_layout;
      LinearLayout videoHeadLayout = rootView.findViewById(id);
      if (videoHeadLayout == null) {
        break missingId;
      }

      id = R.id.video_search;
      ImageView videoSearch = rootView.findViewById(id);
      if (videoSearch == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The result must be a NoScrollViewPager. A plain ViewPager carrying view_pager passes the
      // id lookup but fails the implicit cast here.
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all six lookups succeed.
      return new FVideoSuperBinding((ConstraintLayout) rootView, back, slideTabLayout, videoBarView,
          videoHeadLayout, videoSearch, viewPager);
    }
    // id holds the lookup that broke out. For a layout lacking both back and video_search, the
    // message names back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
