/*
 * Binds the f_store_show layout, a NestedScrollView root with seven required children: five
 * TextViews and two ImageViews. Callers use either inflate overload or call bind on an already
 * inflated tree. bind looks up each child by id and constructs the binding only once all seven are
 * found, so every field is non-null.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class FStoreShowBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView contactMerchant;

  @NonNull
  public final ImageView imgIndoor;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView storeCategory;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storePhone;

  public FStoreShowBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView contactMerchant, @NonNull ImageView imgIndoor, @NonNull ImageView imgLogo,
      @NonNull TextView storeAddress, @NonNull TextView storeCategory, @NonNull TextView storeName,
      @NonNull TextView storePhone) {
    this.rootView = rootView;
    this.contactMerchant = contactMerchant;
    this.imgIndoor = imgIndoor;
    this.imgLogo = imgLogo;
    this.storeAddress = storeAddress;
    this.storeCategory = storeCategory;
    this.storeName = storeName;
    this.storePhone = storePhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FStoreShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and its layout_* attributes are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FStoreShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params from parent; the
    // addView that follows is the only attach, and it needs parent non-null.
    View root = inflater.inflate(R.layout.f_store_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FStoreShowBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run from contact_merchant to store_phone; the first that returns null
    // breaks out, leaving id on that view's id for the error.
    missingId: {
      id = R.id.contact_merchant;
      TextView contactMerchant = rootView.findViewById(id);
      if (contactMerchant == null) {
        break missingId;
      }

      id = R.id.img_indoor;
      ImageView imgIndoor = rootView.findViewById(id);
      if (imgIndoor == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = rootView.findViewById(id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_category;
      TextView storeCategory = rootView.findViewById(id);
      if (storeCategory == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_phone;
      TextView storePhone = rootView.findViewById(id);
      if (storePhone == null) {
        break missingId;
      }

      // The seven views are passed to the constructor in declaration order; a root other than a
      // NestedScrollView throws ClassCastException at the cast.
      return new FStoreShowBinding((NestedScrollView) rootView, contactMerchant, imgIndoor, imgLogo,
          storeAddress, storeCategory, storeName, storePhone);
    }
    // getResourceName converts the int id into its resource name, for example
    // package:id/store_phone, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
