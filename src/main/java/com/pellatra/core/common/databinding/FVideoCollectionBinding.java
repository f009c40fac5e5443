/*
 * Binds the f_video_collection layout, a FrameLayout root holding a SwipeRefreshLayout, to typed
 * fields. inflate hands the new tree to bind, which looks up the single child by id and throws,
 * naming it, if it is absent.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class FVideoCollectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FVideoCollectionBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FVideoCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent layout params. The caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FVideoCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind requires.
    View root = inflater.inflate(R.layout.f_video_collection, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FVideoCollectionBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Any other root type that still contains
      // refresh_layout throws ClassCastException here.
      return new FVideoCollectionBinding((FrameLayout) rootView, refreshLayout);
    }
    // This line is reached only when refresh_layout was not found, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
