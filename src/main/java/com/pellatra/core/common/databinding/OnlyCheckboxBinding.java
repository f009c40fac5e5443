/*
 * Binds a layout whose root is a single CheckBox, so the root and the only child field point at
 * the same view. No child lookup is needed; bind just checks for null and casts.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class OnlyCheckboxBinding implements ViewBinding {
  @NonNull
  public final CheckBox rootView;

  @NonNull
  public final CheckBox onlyCheckbox;

  /**
   * bind passes the same CheckBox for both parameters.
   */
  public OnlyCheckboxBinding(@NonNull CheckBox rootView, @NonNull CheckBox onlyCheckbox) {
    this.rootView = rootView;
    this.onlyCheckbox = onlyCheckbox;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlyCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlyCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.only_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlyCheckboxBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a CheckBox.
    CheckBox rootView_ = (CheckBox) rootView;

    return new OnlyCheckboxBinding((CheckBox) rootView, rootView_);
  }
}
