/*
 * Binds the rider map window layout, a LinearLayout root holding two TextViews for the user
 * distance and the rider state. inflate creates the tree, and bind looks both TextViews up by ID,
 * throwing a NullPointerException that names the first missing one.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class MapWindowRiderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView distanceUser;

  @NonNull
  public final TextView riderState;

  public MapWindowRiderBinding(@NonNull LinearLayout rootView, @NonNull TextView distanceUser,
      @NonNull TextView riderState) {
    this.rootView = rootView;
    this.distanceUser = distanceUser;
    this.riderState = riderState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapWindowRiderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapWindowRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so bind receives the layout root; attachment, when asked for,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.map_window_rider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapWindowRiderBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // If distance_user is absent, rider_state is not looked up and the message names
    // distance_user.
    missingId: {
      id = R.id.distance_user;
      TextView distanceUser = rootView.findViewById(id);
      if (distanceUser == null) {
        break missingId;
      }

      id = R.id.rider_state;
      TextView riderState = rootView.findViewById(id);
      if (riderState == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException when bind is called on a view of another
      // type.
      return new MapWindowRiderBinding((LinearLayout) rootView, distanceUser, riderState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
