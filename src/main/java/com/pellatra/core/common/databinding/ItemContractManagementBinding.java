/*
 * Wraps the item_contract_management layout, whose root view is a SettingCenterItem; rootView and
 * itemSc hold that same object. inflate creates the layout, attaches it to parent if asked, and
 * routes it through bind. bind only null-checks and casts, with no ID lookup.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;
import com.pellatra.core.common.view.SettingCenterItem;

public final class ItemContractManagementBinding implements ViewBinding {
  @NonNull
  public final SettingCenterItem rootView;

  @NonNull
  public final SettingCenterItem itemSc;

  public ItemContractManagementBinding(@NonNull SettingCenterItem rootView,
      @NonNull SettingCenterItem itemSc) {
    this.rootView = rootView;
    this.itemSc = itemSc;
  }

  @Override
  @NonNull
  public SettingCenterItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the SettingCenterItem root, not parent; parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.item_contract_management, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractManagementBinding bind(@NonNull View rootView) {
    // Casting null would pass silently and give a binding with null fields, so null is refused
    // first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    SettingCenterItem itemSc = (SettingCenterItem) rootView;

    return new ItemContractManagementBinding((SettingCenterItem) rootView, itemSc);
  }
}
