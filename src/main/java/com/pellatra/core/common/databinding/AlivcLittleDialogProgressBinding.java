/*
 * Binds the alivc_little_dialog_progress layout, whose root is a FrameLayout, to typed fields for
 * its four child views. The inflate overloads build the tree and pass its root to bind. bind looks
 * up each child by ID, reuses the root itself for the alivcTittleFlDownloadContent field, and
 * calls the constructor. A child that cannot be found ends in an exception naming its ID.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ali.video.player.QuViewCircleProgressBar;
import com.pellatra.core.common.R;

public final class AlivcLittleDialogProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView alivcLittleIvCancelDownload;

  @NonNull
  public final LinearLayout alivcLittleLlDownload;

  @NonNull
  public final QuViewCircleProgressBar alivcLittleProgress;

  @NonNull
  public final TextView alivcLittleTvProgress;

  @NonNull
  public final FrameLayout alivcTittleFlDownloadContent;

  public AlivcLittleDialogProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView alivcLittleIvCancelDownload, @NonNull LinearLayout alivcLittleLlDownload,
      @NonNull QuViewCircleProgressBar alivcLittleProgress, @NonNull TextView alivcLittleTvProgress,
      @NonNull FrameLayout alivcTittleFlDownloadContent) {
    this.rootView = rootView;
    this.alivcLittleIvCancelDownload = alivcLittleIvCancelDownload;
    this.alivcLittleLlDownload = alivcLittleLlDownload;
    this.alivcLittleProgress = alivcLittleProgress;
    this.alivcLittleTvProgress = alivcLittleTvProgress;
    this.alivcTittleFlDownloadContent = alivcTittleFlDownloadContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlivcLittleDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlivcLittleDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching happens through addView below;
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.alivc_little_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlivcLittleDialogProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.alivc_little_iv_cancel_download;
      ImageView alivcLittleIvCancelDownload = rootView.findViewById(id);
      if (alivcLittleIvCancelDownload == null) {
        break missingId;
      }

      id = R.id.alivc_little_ll_download;
      LinearLayout alivcLittleLlDownload = rootView.findViewById(id);
      if (alivcLittleLlDownload == null) {
        break missingId;
      }

      id = R.id.alivc_little_progress;
      QuViewCircleProgressBar alivcLittleProgress = rootView.findViewById(id);
      if (alivcLittleProgress == null) {
        break missingId;
      }

      id = R.id.alivc_little_tv_progress;
      TextView alivcLittleTvProgress = rootView.findViewById(id);
      if (alivcLittleTvProgress == null) {
        break missingId;
      }

      // This field is the root view itself, so no lookup can fail for it; the cast throws
      // ClassCastException if rootView is not a FrameLayout.
      FrameLayout alivcTittleFlDownloadContent = (FrameLayout) rootView;

      return new AlivcLittleDialogProgressBinding((FrameLayout) rootView,
          alivcLittleIvCancelDownload, alivcLittleLlDownload, alivcLittleProgress,
          alivcLittleTvProgress, alivcTittleFlDownloadContent);
    }
    // Only reached through a break, so id names the first of the four children that was absent;
    // for example, a missing progress bar gives a message ending ":id/alivc_little_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
