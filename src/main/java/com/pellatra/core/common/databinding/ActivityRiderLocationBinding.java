/*
 * Binds the activity_rider_location layout, a ConstraintLayout holding a Baidu TextureMapView
 * alongside image, text and card views. inflate creates the view tree and passes it to bind. bind
 * looks up nine children by id in the order of its steps, then either returns a binding holding
 * all of them or throws a NullPointerException naming the first absent id. Nothing is cached
 * beyond the references, so each call to bind repeats every lookup.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.DrawableTextView;
import com.baidu.mapapi.map.TextureMapView;
import com.pellatra.core.common.R;

public final class ActivityRiderLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView callRider;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Typed as plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView mapBack;

  @NonNull
  public final TextView orderRiderState;

  @NonNull
  public final CardView refreshRider;

  @NonNull
  public final CardView riderInfoLayout;

  @NonNull
  public final TextureMapView riderLocationMap;

  /**
   * Performs no lookup; every argument is taken as given.
   */
  public ActivityRiderLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView callRider, @NonNull ImageView iv, @NonNull ImageView ivRefresh,
      @NonNull View line, @NonNull ImageView mapBack, @NonNull TextView orderRiderState,
      @NonNull CardView refreshRider, @NonNull CardView riderInfoLayout,
      @NonNull TextureMapView riderLocationMap) {
    this.rootView = rootView;
    this.callRider = callRider;
    this.iv = iv;
    this.ivRefresh = ivRefresh;
    this.line = line;
    this.mapBack = mapBack;
    this.orderRiderState = orderRiderState;
    this.refreshRider = refreshRider;
    this.riderInfoLayout = riderInfoLayout;
    this.riderLocationMap = riderLocationMap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRiderLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRiderLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here, so the returned View is the layout root that bind
    // needs; attaching, if asked for, is done separately below.
    View root = inflater.inflate(R.layout.activity_rider_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRiderLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.call_rider;
      // The lookup is generic, so a view of another type with this id fails with
      // ClassCastException at this assignment instead of being treated as missing.
      DrawableTextView callRider = rootView.findViewById(id);
      if (callRider == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(id);
      if (ivRefresh == null) {
        break missingId;
      }

      // Because line is declared as View, this lookup can only fail by returning null, never by a
      // type mismatch.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.map_back;
      ImageView mapBack = rootView.findViewById(id);
      if (mapBack == null) {
        break missingId;
      }

      id = R.id.order_rider_state;
      TextView orderRiderState = rootView.findViewById(id);
      if (orderRiderState == null) {
        break missingId;
      }

      id = R.id.refresh_rider;
      CardView refreshRider = rootView.findViewById(id);
      if (refreshRider == null) {
        break missingId;
      }

      id = R.id.rider_info_layout;
      CardView riderInfoLayout = rootView.findViewById(id);
      if (riderInfoLayout == null) {
        break missingId;
      }

      id = R.id.rider_location_map;
      // The map is looked up last, so a layout missing both the map and an earlier view reports
      // the earlier view's id.
      TextureMapView riderLocationMap = rootView.findViewById(id);
      if (riderLocationMap == null) {
        break missingId;
      }

      // Reached only once all nine lookups succeed; the ConstraintLayout cast fails for any other
      // root type.
      return new ActivityRiderLocationBinding((ConstraintLayout) rootView, callRider, iv, ivRefresh,
          line, mapBack, orderRiderState, refreshRider, riderInfoLayout, riderLocationMap);
    }
    // id still holds the value set just before the failing lookup, for example R.id.refresh_rider
    // when that CardView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
