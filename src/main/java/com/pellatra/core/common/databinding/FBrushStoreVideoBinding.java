/*
 * Collects the views of the f_brush_store_video layout: a ConstraintLayout root containing a
 * NoScrollViewPager, a MagicIndicator, a LinearLayout header, an ImageView and a plain View.
 * inflate builds the tree and passes it to bind. bind resolves the five children by ID in a fixed
 * order and constructs the binding only if all of them exist. The pager and indicator are separate
 * fields, so any linking between them is left to the caller.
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
import com.pellatra.core.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FBrushStoreVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NoScrollViewPager brushStoreVp;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Declared as plain View, so any view class at video_bar_view satisfies the lookup; the other
   * fields need their declared type or a subclass.
   */
  @NonNull
  public final View videoBarView;

  @NonNull
  public final LinearLayout videoHeadLayout;

  @NonNull
  public final ImageView videoSearch;

  public FBrushStoreVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NoScrollViewPager brushStoreVp, @NonNull MagicIndicator magicIndicator,
      @NonNull View videoBarView, @NonNull LinearLayout videoHeadLayout,
      @NonNull ImageView videoSearch) {
    this.rootView = rootView;
    this.brushStoreVp = brushStoreVp;
    this.magicIndicator = magicIndicator;
    this.videoBarView = videoBarView;
    this.videoHeadLayout = videoHeadLayout;
    this.videoSearch = videoSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FBrushStoreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FBrushStoreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params; when attachToParent is true
    // the root is added afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.f_brush_store_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FBrushStoreVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // With several children, the order decides the error: if both magic_indicator and video_search
    // are missing, only magic_indicator is named, because the block is left at the first null.
    missingId: {
      id = R.id.brush_store_vp;
      NoScrollViewPager brushStoreVp = rootView.findViewById(id);
      if (brushStoreVp == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = rootView.findViewById(id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.video_bar_view;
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

      // This cast means a layout whose root is not a ConstraintLayout throws ClassCastException
      // even after every child was found.
      return new FBrushStoreVideoBinding((ConstraintLayout) rootView, brushStoreVp, magicIndicator,
          videoBarView, videoHeadLayout, videoSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
