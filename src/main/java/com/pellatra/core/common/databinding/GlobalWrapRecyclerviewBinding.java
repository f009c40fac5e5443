/*
 * Gives typed access to the global_wrap_recyclerview layout, whose only bound view is its root
 * RecyclerView. inflate creates the view, optionally adds it to a parent, and passes it to bind.
 * bind casts the view and fills both fields with the same object.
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

public final class GlobalWrapRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView globalRecyclerview;

  public GlobalWrapRecyclerviewBinding(@NonNull RecyclerView rootView,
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
  public static GlobalWrapRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GlobalWrapRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView, not through the inflater, keeps the returned view the
    // RecyclerView itself. attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.global_wrap_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GlobalWrapRecyclerviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    RecyclerView globalRecyclerview = (RecyclerView) rootView;

    return new GlobalWrapRecyclerviewBinding((RecyclerView) rootView, globalRecyclerview);
  }
}
