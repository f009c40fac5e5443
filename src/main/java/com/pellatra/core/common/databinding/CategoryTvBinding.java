/*
 * Wraps the category_tv layout, which is a single TextView, so rootView and onlyTv are the same
 * object. inflate creates that view and bind casts it. No ID lookup is done, so nothing can be
 * reported missing; the only failures are a null root or a root that is not a TextView.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class CategoryTvBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView onlyTv;

  public CategoryTvBinding(@NonNull TextView rootView, @NonNull TextView onlyTv) {
    this.rootView = rootView;
    this.onlyTv = onlyTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTvBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the casts below and yield a binding with null
    // fields, breaking its @NonNull contract.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView onlyTv = (TextView) rootView;

    return new CategoryTvBinding((TextView) rootView, onlyTv);
  }
}
