/*
 * Gives typed access to the activity_video_page_list layout: a ConstraintLayout root plus six
 * children, namely back, brush_store_vp, magic_indicator, video_bar_view, video_head_layout and
 * video_search. The inflate overloads build the view tree and forward its root to bind. bind
 * resolves each child by id in that order and constructs the binding only if none is missing.
 * Callers then use getRoot as the content view and the public fields to reach the children.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityVideoPageListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RecyclerView brushStoreVp;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View videoBarView;

  @NonNull
  public final LinearLayout videoHeadLayout;

  @NonNull
  public final ImageView videoSearch;

  /**
   * Assigns the fields without validation, so callers bypassing bind must supply non-null views
   * themselves to keep the annotations true.
   */
  public ActivityVideoPageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull RecyclerView brushStoreVp, @NonNull MagicIndicator magicIndicator,
      @NonNull View videoBarView, @NonNull LinearLayout videoHeadLayout,
      @NonNull ImageView videoSearch) {
    this.rootView = rootView;
    this.back = back;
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
  public static ActivityVideoPageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the view handed to bind is the layout root. The parent, if
    // any, only contributes layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_video_page_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPageListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // Example: if magic_indicator is absent, back and brush_store_vp are still found, id is left
    // at R.id.magic_indicator, and the remaining lookups are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brush_store_vp;
      RecyclerView brushStoreVp = rootView.findViewById(id);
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

      // The cast to ConstraintLayout fails with ClassCastException when rootView has another type.
      return new ActivityVideoPageListBinding((ConstraintLayout) rootView, back, brushStoreVp,
          magicIndicator, videoBarView, videoHeadLayout, videoSearch);
    }
    // getResourceName converts the value left in id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
