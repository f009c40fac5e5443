/*
 * Binds the send-location layout: a LinearLayout root that contains a RecyclerView, a FrameLayout,
 * an ImageView and a Baidu TextureMapView. An instance is built either through inflate, which
 * delegates to bind, or directly through bind on a root that already exists. The class only holds
 * the views and adds no behaviour of its own.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.TextureMapView;
import com.pellatra.core.common.R;

public final class ActivitySendLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView locationRecycler;

  @NonNull
  public final FrameLayout mapLayout;

  @NonNull
  public final ImageView marker;

  @NonNull
  public final TextureMapView sendLocationMap;

  public ActivitySendLocationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView locationRecycler, @NonNull FrameLayout mapLayout,
      @NonNull ImageView marker, @NonNull TextureMapView sendLocationMap) {
    this.rootView = rootView;
    this.locationRecycler = locationRecycler;
    this.mapLayout = mapLayout;
    this.marker = marker;
    this.sendLocationMap = sendLocationMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false and added by hand only when attachToParent is
    // true. That true case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendLocationBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is updated before each one, so the error after the
    // block reports the first missing view. For example, if map_layout is absent, the recycler is
    // found and the message names map_layout.
    missingId: {
      id = R.id.location_recycler;
      RecyclerView locationRecycler = rootView.findViewById(id);
      if (locationRecycler == null) {
        break missingId;
      }

      id = R.id.map_layout;
      FrameLayout mapLayout = rootView.findViewById(id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.marker;
      ImageView marker = rootView.findViewById(id);
      if (marker == null) {
        break missingId;
      }

      id = R.id.send_location_map;
      // findViewById returns whatever type the assignment expects, so a view with this id that is
      // not a TextureMapView throws ClassCastException here instead of reaching the null check.
      TextureMapView sendLocationMap = rootView.findViewById(id);
      if (sendLocationMap == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a LinearLayout. Any other root type throws
      // ClassCastException, even after all four lookups succeed.
      return new ActivitySendLocationBinding((LinearLayout) rootView, locationRecycler, mapLayout,
          marker, sendLocationMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
