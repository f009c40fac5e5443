/*
 * Gives typed access to the f_jlcl_ad_video layout: a ConstraintLayout root with two FrameLayouts,
 * a CircleProgress and a Space. The inflate overloads create the tree and route it through bind,
 * which resolves all four children and builds the instance only when every one is present.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.CircleProgress;
import com.pellatra.core.common.R;

public final class FJlclAdVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FrameLayout layoutGuZhong;

  @NonNull
  public final CircleProgress mCircleProgress;

  @NonNull
  public final Space spaceBottom;

  public FJlclAdVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull FrameLayout layoutGuZhong,
      @NonNull CircleProgress mCircleProgress, @NonNull Space spaceBottom) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.layoutGuZhong = layoutGuZhong;
    this.mCircleProgress = mCircleProgress;
    this.spaceBottom = spaceBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FJlclAdVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FJlclAdVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the root take layout
    // params from parent before the optional addView, which then attaches it exactly once.
    View root = inflater.inflate(R.layout.f_jlcl_ad_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FJlclAdVideoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, on break, it names the view that was not found.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.layoutGuZhong;
      FrameLayout layoutGuZhong = rootView.findViewById(id);
      if (layoutGuZhong == null) {
        break missingId;
      }

      id = R.id.mCircleProgress;
      CircleProgress mCircleProgress = rootView.findViewById(id);
      if (mCircleProgress == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = rootView.findViewById(id);
      if (spaceBottom == null) {
        break missingId;
      }

      // Fields are final and set only here, so a layout that lacks any of these ids makes every
      // bind call throw rather than return a half-filled binding.
      return new FJlclAdVideoBinding((ConstraintLayout) rootView, adContainer, layoutGuZhong,
          mCircleProgress, spaceBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
