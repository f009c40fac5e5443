/*
 * Wraps the item_choose_bank_card layout, whose root is itself a CheckBox, so rootView and
 * bankName are one view. inflate builds the layout and hands its root to bind. bind only
 * null-checks and casts, so no missing-ID error can come from here.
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

public final class ItemChooseBankCardBinding implements ViewBinding {
  @NonNull
  public final CheckBox rootView;

  @NonNull
  public final CheckBox bankName;

  public ItemChooseBankCardBinding(@NonNull CheckBox rootView, @NonNull CheckBox bankName) {
    this.rootView = rootView;
    this.bankName = bankName;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the CheckBox root rather than parent.
    View root = inflater.inflate(R.layout.item_choose_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseBankCardBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave both fields null, so null is rejected here with a
    // message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckBox throws ClassCastException here.
    CheckBox bankName = (CheckBox) rootView;

    return new ItemChooseBankCardBinding((CheckBox) rootView, bankName);
  }
}
