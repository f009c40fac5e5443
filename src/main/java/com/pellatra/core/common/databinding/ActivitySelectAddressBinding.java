/*
 * Wraps the address selection layout in an object with one final field per view: a LinearLayout
 * root holding a ListView and a TextView. The inflate overloads inflate that layout and hand the
 * root to bind, which checks that both children exist before it builds the binding.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView lvAddress;

  @NonNull
  public final TextView tvSelectResult;

  public ActivitySelectAddressBinding(@NonNull LinearLayout rootView, @NonNull ListView lvAddress,
      @NonNull TextView tvSelectResult) {
    this.rootView = rootView;
    this.lvAddress = lvAddress;
    this.tvSelectResult = tvSelectResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root afterwards keeps the parent's layout
    // parameters. The one-argument inflate passes a null parent, so its root gets no such
    // parameters.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up before the result text, so if both ids are absent, only lv_address is
    // reported.
    missingId: {
      id = R.id.lv_address;
      ListView lvAddress = rootView.findViewById(id);
      if (lvAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_result;
      TextView tvSelectResult = rootView.findViewById(id);
      if (tvSelectResult == null) {
        break missingId;
      }

      return new ActivitySelectAddressBinding((LinearLayout) rootView, lvAddress, tvSelectResult);
    }
    // getResourceName turns the numeric id held in id into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
