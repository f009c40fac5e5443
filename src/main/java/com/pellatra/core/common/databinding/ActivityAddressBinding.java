/*
 * Holds typed references to the views of the activity_address layout: the ConstraintLayout root,
 * an operate TextView and an address RecyclerView. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up each child by ID and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressOperate;

  @NonNull
  public final RecyclerView rcyAddress;

  public ActivityAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressOperate, @NonNull RecyclerView rcyAddress) {
    this.rootView = rootView;
    this.addressOperate = addressOperate;
    this.rcyAddress = rcyAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.address_operate;
      TextView addressOperate = rootView.findViewById(id);
      if (addressOperate == null) {
        break missingId;
      }

      id = R.id.rcy_address;
      RecyclerView rcyAddress = rootView.findViewById(id);
      if (rcyAddress == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityAddressBinding((ConstraintLayout) rootView, addressOperate, rcyAddress);
    }
    // Turns the numeric ID of the missing view into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
