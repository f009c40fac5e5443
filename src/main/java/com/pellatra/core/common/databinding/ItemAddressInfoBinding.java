/*
 * Binds the item_address_info layout, a FrameLayout root holding three TextViews, a CheckBox, an
 * ImageView and the tagDefault TextView. inflate creates the tree, and bind looks up each child by
 * id in a fixed order before building the binding. A child that is not found aborts binding with a
 * NullPointerException naming its resource id. Callers therefore get either every field filled or
 * no binding at all.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemAddressInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView addressDetail;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final TextView addressTrueName;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tagDefault;

  public ItemAddressInfoBinding(@NonNull FrameLayout rootView, @NonNull TextView addressDetail,
      @NonNull TextView addressPhone, @NonNull TextView addressTrueName,
      @NonNull CheckBox checkbox, @NonNull ImageView iv, @NonNull TextView tagDefault) {
    this.rootView = rootView;
    this.addressDetail = addressDetail;
    this.addressPhone = addressPhone;
    this.addressTrueName = addressTrueName;
    this.checkbox = checkbox;
    this.iv = iv;
    this.tagDefault = tagDefault;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_address_info, parent, false);
    // With attachToParent true, parent must be non-null. The view is added only after inflation,
    // so bind receives the FrameLayout, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addressDetail;
      // findViewById searches the root and its descendants, so these views may sit at any depth
      // under the FrameLayout.
      TextView addressDetail = rootView.findViewById(id);
      if (addressDetail == null) {
        break missingId;
      }

      id = R.id.addressPhone;
      TextView addressPhone = rootView.findViewById(id);
      if (addressPhone == null) {
        break missingId;
      }

      id = R.id.addressTrueName;
      TextView addressTrueName = rootView.findViewById(id);
      if (addressTrueName == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tag_default;
      TextView tagDefault = rootView.findViewById(id);
      if (tagDefault == null) {
        break missingId;
      }

      // The FrameLayout cast runs only once all six lookups succeed. A root of another type then
      // throws ClassCastException rather than the missing-view message.
      return new ItemAddressInfoBinding((FrameLayout) rootView, addressDetail, addressPhone,
          addressTrueName, checkbox, iv, tagDefault);
    }
    // id still holds the last id assigned, which is the one that failed. For example, if both
    // addressPhone and iv are absent, the lookups stop at addressPhone and only that name is
    // reported, in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
