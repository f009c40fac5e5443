/*
 * Binds the global_recyclerview layout, whose root is itself a RecyclerView. The layout root and
 * the globalRecyclerview field refer to the same object. bind performs no child lookup; it only
 * rejects a null root and casts.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class GlobalRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView globalRecyclerview;

  public GlobalRecyclerviewBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView globalRecyclerview) {
    this.rootView = rootView;
    this.globalRecyclerview = globalRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GlobalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.global_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind needs the layout root, which is why the inflater is asked not to attach it and so
    // returns the root rather than parent.
    return bind(root);
  }

  @NonNull
  public static GlobalRecyclerviewBinding bind(@NonNull View rootView) {
    // This explicit check is the only failure path besides the cast, and its message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the RecyclerView, so no findViewById is needed. A root of another type
    // throws ClassCastException here.
    RecyclerView globalRecyclerview = (RecyclerView) rootView;

    // Both constructor arguments are the same instance, so getRoot and globalRecyclerview return
    // one view.
    return new GlobalRecyclerviewBinding((RecyclerView) rootView, globalRecyclerview);
  }
}
