/*
 * Binds the f_into_store layout, a ConstraintLayout root with six required children, to final
 * fields: a plain View, an ImageView, three TextViews and a SelectableRoundedImageView. inflate
 * creates the tree and can add it to a parent before delegating to bind, and bind can also be
 * called on a view inflated elsewhere.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.SelectableRoundedImageView;
import com.pellatra.core.common.R;

public final class FIntoStoreBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageView location;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final SelectableRoundedImageView storeLogo;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storePhone;

  public FIntoStoreBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ImageView location, @NonNull TextView storeAddress,
      @NonNull SelectableRoundedImageView storeLogo, @NonNull TextView storeName,
      @NonNull TextView storePhone) {
    this.rootView = rootView;
    this.line = line;
    this.location = location;
    this.storeAddress = storeAddress;
    this.storeLogo = storeLogo;
    this.storeName = storeName;
    this.storePhone = storePhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FIntoStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FIntoStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f_into_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FIntoStoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, so only that one id is
    // reported even if later ones are missing too.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.location;
      ImageView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.store_address;
      TextView storeAddress = rootView.findViewById(id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_logo;
      // findViewById is generic, so a view with this id but of another type would surface as a
      // ClassCastException at this assignment rather than as a missing id.
      SelectableRoundedImageView storeLogo = rootView.findViewById(id);
      if (storeLogo == null) {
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

      return new FIntoStoreBinding((ConstraintLayout) rootView, line, location, storeAddress,
          storeLogo, storeName, storePhone);
    }
    // getResourceName turns the numeric id into a name such as package:id/store_phone, so the
    // exception identifies the view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
