/*
 * Holds references to the views of the f_nearby_member_map layout: a ConstraintLayout root
 * containing two FrameLayouts, a plain View and a RecyclerView. inflate builds the tree and bind
 * verifies and collects the four children, so a caller gets either every field non-null or an
 * exception.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class FNearbyMemberMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final View mapStatusBar;

  @NonNull
  public final RecyclerView viewPager;

  @NonNull
  public final FrameLayout vpLayout;

  public FNearbyMemberMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mapContainer, @NonNull View mapStatusBar,
      @NonNull RecyclerView viewPager, @NonNull FrameLayout vpLayout) {
    this.rootView = rootView;
    this.mapContainer = mapContainer;
    this.mapStatusBar = mapStatusBar;
    this.viewPager = viewPager;
    this.vpLayout = vpLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FNearbyMemberMapBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the parent-less case: nothing is attached, and the root gets no
    // layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FNearbyMemberMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_nearby_member_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FNearbyMemberMapBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in declaration order (map_container, map_status_bar, view_pager, vp_layout), and
    // the first absent one ends the block.
    missingId: {
      id = R.id.map_container;
      FrameLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_status_bar;
      View mapStatusBar = rootView.findViewById(id);
      if (mapStatusBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      RecyclerView viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.vp_layout;
      FrameLayout vpLayout = rootView.findViewById(id);
      if (vpLayout == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even when
      // all four children were found.
      return new FNearbyMemberMapBinding((ConstraintLayout) rootView, mapContainer, mapStatusBar,
          viewPager, vpLayout);
    }
    // Reached only by a break, so id here is always the id of the failed lookup, and the
    // NullPointerException carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
