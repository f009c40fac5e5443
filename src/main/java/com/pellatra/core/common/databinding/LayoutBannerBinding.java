/*
 * Binds the banner layout, a FrameLayout root with two ImageViews, iv_banner and play. inflate
 * parses the layout and bind looks up both images, so the binding exposes the banner image and the
 * play image directly.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class LayoutBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView play;

  public LayoutBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView play) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.play = play;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; the banner is added by addView when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.iv_banner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      // Both images were found, so only the FrameLayout cast can still fail, with a
      // ClassCastException for any other root type.
      return new LayoutBannerBinding((FrameLayout) rootView, ivBanner, play);
    }
    // If iv_banner is missing the play lookup never runs, so the message names iv_banner even when
    // both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
