/*
 * Binds the item_video_collection layout, a ConstraintLayout holding the videoCover image and the
 * videoZan text view, to typed fields. inflate delegates to bind, which looks up video_cover and
 * then video_zan and builds the binding only if both exist.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemVideoCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final TextView videoZan;

  public ItemVideoCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView videoCover, @NonNull TextView videoZan) {
    this.rootView = rootView;
    this.videoCover = videoCover;
    this.videoZan = videoZan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, addView on a non-null
    // parent does so.
    View root = inflater.inflate(R.layout.item_video_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If video_cover and video_zan are both absent, the exception names video_cover because it
      // is checked first.
      id = R.id.video_cover;
      ImageView videoCover = rootView.findViewById(id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_zan;
      TextView videoZan = rootView.findViewById(id);
      if (videoZan == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new ItemVideoCollectionBinding((ConstraintLayout) rootView, videoCover, videoZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
