/*
 * Gives typed access to the service center team layout: a ConstraintLayout root with a
 * RecyclerView, a ShadowLayout and a TextView. Both inflate overloads inflate the layout and pass
 * the root to bind. bind confirms the three children exist in a set order and either returns a
 * filled binding or throws, naming the first id it could not find.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.pellatra.core.common.R;

public final class ActivityServiceCenterTeamBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView globalRecyclerview;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView totalCount;

  public ActivityServiceCenterTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView globalRecyclerview, @NonNull ShadowLayout shadowLayout,
      @NonNull TextView totalCount) {
    this.rootView = rootView;
    this.globalRecyclerview = globalRecyclerview;
    this.shadowLayout = shadowLayout;
    this.totalCount = totalCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceCenterTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCenterTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the root take the parent's layout
    // parameters. The root is then added only if attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_service_center_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceCenterTeamBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the error.
    // Because id is set before every lookup, it holds the failing id at that point.
    missingId: {
      id = R.id.global_recyclerview;
      RecyclerView globalRecyclerview = rootView.findViewById(id);
      if (globalRecyclerview == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.total_count;
      // The count view is looked up last, so it is reported only when the recycler view and the
      // shadow layout were both found.
      TextView totalCount = rootView.findViewById(id);
      if (totalCount == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind expects a root of that type.
      return new ActivityServiceCenterTeamBinding((ConstraintLayout) rootView, globalRecyclerview,
          shadowLayout, totalCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
