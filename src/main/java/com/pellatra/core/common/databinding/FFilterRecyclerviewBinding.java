/*
 * Wraps the f_filter_recyclerview layout so callers reach its two TextViews and its RecyclerView
 * through final fields instead of repeated lookups. Both inflate overloads build the view tree and
 * hand it to bind, which checks every required child and either returns a filled instance or
 * throws.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class FFilterRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView filterParam;

  @NonNull
  public final TextView filterTime;

  @NonNull
  public final RecyclerView globalRecyclerview;

  public FFilterRecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterParam, @NonNull TextView filterTime,
      @NonNull RecyclerView globalRecyclerview) {
    this.rootView = rootView;
    this.filterParam = filterParam;
    this.filterTime = filterTime;
    this.globalRecyclerview = globalRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FFilterRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FFilterRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, because attachToRoot is false; parent only
    // supplies layout params, and the explicit addView does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.f_filter_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FFilterRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id that failed. For example, a
    // missing filter_time leaves id at R.id.filter_time for the message below.
    missingId: {
      id = R.id.filter_param;
      TextView filterParam = rootView.findViewById(id);
      if (filterParam == null) {
        break missingId;
      }

      id = R.id.filter_time;
      TextView filterTime = rootView.findViewById(id);
      if (filterTime == null) {
        break missingId;
      }

      id = R.id.global_recyclerview;
      RecyclerView globalRecyclerview = rootView.findViewById(id);
      if (globalRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FFilterRecyclerviewBinding((LinearLayout) rootView, filterParam, filterTime,
          globalRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
