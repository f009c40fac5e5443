/*
 * Binds the views of the item_check_address_info layout to typed fields, so callers can reach them
 * without repeated lookups. inflate inflates the layout and passes its root to bind; bind can also
 * be called directly on a root that is already inflated. bind resolves each child by ID, and the
 * constructor only stores what it is given. rootView and addressRoot hold the same FrameLayout
 * object. If any of the five looked-up children is missing, bind throws rather than returning a
 * partial binding.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemCheckAddressInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView: bind gets it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final FrameLayout addressRoot;

  @NonNull
  public final LinearLayout llAddressInfo;

  @NonNull
  public final TextView noAddressDes;

  @NonNull
  public final TextView tvOrderInfoAddress;

  @NonNull
  public final TextView tvOrderInfoCustomer;

  @NonNull
  public final TextView tvOrderInfoPhone;

  public ItemCheckAddressInfoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout addressRoot, @NonNull LinearLayout llAddressInfo,
      @NonNull TextView noAddressDes, @NonNull TextView tvOrderInfoAddress,
      @NonNull TextView tvOrderInfoCustomer, @NonNull TextView tvOrderInfoPhone) {
    this.rootView = rootView;
    this.addressRoot = addressRoot;
    this.llAddressInfo = llAddressInfo;
    this.noAddressDes = noAddressDes;
    this.tvOrderInfoAddress = tvOrderInfoAddress;
    this.tvOrderInfoCustomer = tvOrderInfoCustomer;
    this.tvOrderInfoPhone = tvOrderInfoPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so inflate returns this layout's own root, which bind
    // needs. parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_check_address_info, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckAddressInfoBinding bind(@NonNull View rootView) {
    // The root must be a FrameLayout or this cast throws ClassCastException, and the cast runs
    // before any lookup.
    FrameLayout addressRoot = (FrameLayout) rootView;

    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first child
    // not found. Children after it are never checked.
    missingId: {
      id = R.id.ll_address_info;
      LinearLayout llAddressInfo = rootView.findViewById(id);
      if (llAddressInfo == null) {
        break missingId;
      }

      id = R.id.no_address_des;
      TextView noAddressDes = rootView.findViewById(id);
      if (noAddressDes == null) {
        break missingId;
      }

      id = R.id.tv_order_info_address;
      TextView tvOrderInfoAddress = rootView.findViewById(id);
      if (tvOrderInfoAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_info_customer;
      TextView tvOrderInfoCustomer = rootView.findViewById(id);
      if (tvOrderInfoCustomer == null) {
        break missingId;
      }

      id = R.id.tv_order_info_phone;
      TextView tvOrderInfoPhone = rootView.findViewById(id);
      if (tvOrderInfoPhone == null) {
        break missingId;
      }

      return new ItemCheckAddressInfoBinding((FrameLayout) rootView, addressRoot, llAddressInfo,
          noAddressDes, tvOrderInfoAddress, tvOrderInfoCustomer, tvOrderInfoPhone);
    }
    // Turns the failing numeric ID into its resource name, of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
