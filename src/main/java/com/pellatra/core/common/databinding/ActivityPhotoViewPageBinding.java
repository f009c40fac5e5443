/*
 * Binds the activity_photo_view_page layout, whose root is itself the only bound view, a
 * HackyViewPager. inflate builds the layout and hands the root to bind, which does no child lookup
 * and only checks for null and casts.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;
import com.pellatra.core.common.view.photoview.HackyViewPager;

public final class ActivityPhotoViewPageBinding implements ViewBinding {
  @NonNull
  public final HackyViewPager rootView;

  @NonNull
  public final HackyViewPager hackyViewPage;

  public ActivityPhotoViewPageBinding(@NonNull HackyViewPager rootView,
      @NonNull HackyViewPager hackyViewPage) {
    this.rootView = rootView;
    this.hackyViewPage = hackyViewPage;
  }

  @Override
  @NonNull
  public HackyViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoViewPageBinding bind(@NonNull View rootView) {
    // With no child lookup, this check is the only guard against a null root; without it the cast
    // below would pass null through silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootView and hackyViewPage end up as the same object, and a root that is not a
    // HackyViewPager throws ClassCastException here.
    HackyViewPager hackyViewPage = (HackyViewPager) rootView;

    return new ActivityPhotoViewPageBinding((HackyViewPager) rootView, hackyViewPage);
  }
}
