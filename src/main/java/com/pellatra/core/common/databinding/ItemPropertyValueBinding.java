/*
 * Binds the item_property_value layout, a LinearLayout with a name TextView and a FlowLayout, so
 * callers get both views as final fields. inflate builds the view tree and attaches it when asked.
 * bind finds the two children by ID and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.FlowLayout;
import com.pellatra.core.common.R;

public final class ItemPropertyValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView itemPropertyValueName;

  @NonNull
  public final FlowLayout itemPropertyValueValues;

  public ItemPropertyValueBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemPropertyValueName, @NonNull FlowLayout itemPropertyValueValues) {
    this.rootView = rootView;
    this.itemPropertyValueName = itemPropertyValueName;
    this.itemPropertyValueValues = itemPropertyValueValues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyValueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root;
    // attaching is done below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_property_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyValueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If itemPropertyValueName is absent, the FlowLayout is never looked up and the error names
    // itemPropertyValueName.
    missingId: {
      id = R.id.itemPropertyValueName;
      TextView itemPropertyValueName = rootView.findViewById(id);
      if (itemPropertyValueName == null) {
        break missingId;
      }

      id = R.id.itemPropertyValueValues;
      // The result is assigned to a FlowLayout, so the view with this ID must be that widget
      // class, or the assignment throws ClassCastException.
      FlowLayout itemPropertyValueValues = rootView.findViewById(id);
      if (itemPropertyValueValues == null) {
        break missingId;
      }

      return new ItemPropertyValueBinding((LinearLayout) rootView, itemPropertyValueName,
          itemPropertyValueValues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
