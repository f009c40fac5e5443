/*
 * Binds the item_platform_customer_service layout, a FrameLayout root holding two text views and
 * an image view, to final fields. inflate inflates the layout, adds it to the parent when asked,
 * and then calls bind. bind finds each child by ID under the given root and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemPlatformCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView customerServiceDes;

  @NonNull
  public final TextView customerServiceName;

  @NonNull
  public final ImageView pic;

  public ItemPlatformCustomerServiceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView customerServiceDes, @NonNull TextView customerServiceName,
      @NonNull ImageView pic) {
    this.rootView = rootView;
    this.customerServiceDes = customerServiceDes;
    this.customerServiceName = customerServiceName;
    this.pic = pic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given layout params by a container nor attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_platform_customer_service, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformCustomerServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order customer_service_des, customer_service_name, pic; if two of these
    // views are absent, only the first one in that order is reported.
    missingId: {
      id = R.id.customer_service_des;
      TextView customerServiceDes = rootView.findViewById(id);
      if (customerServiceDes == null) {
        break missingId;
      }

      id = R.id.customer_service_name;
      TextView customerServiceName = rootView.findViewById(id);
      if (customerServiceName == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a FrameLayout; any other root type throws
      // ClassCastException here, even when all children were found.
      return new ItemPlatformCustomerServiceBinding((FrameLayout) rootView, customerServiceDes,
          customerServiceName, pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
