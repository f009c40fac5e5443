/*
 * Binds the simple player layout, a FrameLayout root holding close and play ImageViews and a
 * SurfaceView. Callers obtain an instance from inflate, which delegates to bind, or from bind on a
 * root they already have. bind finds the three views in order and throws on the first absent one,
 * so a returned instance has all of them.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivitySimplePlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView play;

  @NonNull
  public final SurfaceView surfaceView;

  public ActivitySimplePlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ImageView play, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.close = close;
    this.play = play;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimplePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent but not attached. It is added afterwards only if
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_simple_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimplePlayerBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means that a break carries the failing id out of the block.
    // For example, if close and play exist but surface_view does not, the message names
    // surface_view.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.surface_view;
      // A view with this id that is not a SurfaceView throws ClassCastException at this assignment
      // instead of failing the null check.
      SurfaceView surfaceView = rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a FrameLayout.
      return new ActivitySimplePlayerBinding((FrameLayout) rootView, close, play, surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
