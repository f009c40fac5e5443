/*
 * Wraps the activity_scan_qr layout, a ConstraintLayout holding two ImageViews and a ZXingView
 * from the bingoogolapple QR code library. inflate builds the tree and delegates to bind, which
 * resolves back, flash and zxingView in that order. bind throws on the first missing id, so a
 * returned binding always holds all three.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.pellatra.core.common.R;

public final class ActivityScanQrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final ZXingView zxingView;

  public ActivityScanQrBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull ImageView flash, @NonNull ZXingView zxingView) {
    this.rootView = rootView;
    this.back = back;
    this.flash = flash;
    this.zxingView = zxingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for LayoutParams. Attaching, if asked for, happens in the next step,
    // so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = rootView.findViewById(id);
      if (flash == null) {
        break missingId;
      }

      // zxingView is looked up last; if both flash and zxingView are missing, the message names
      // flash.
      id = R.id.zxingView;
      ZXingView zxingView = rootView.findViewById(id);
      if (zxingView == null) {
        break missingId;
      }

      // Reached only after all three children are found; the root cast assumes a ConstraintLayout.
      return new ActivityScanQrBinding((ConstraintLayout) rootView, back, flash, zxingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
