/*
 * Gives typed access to the seven TextViews of the activity_rate_management layout, whose root is
 * a NestedScrollView. inflate inflates the layout, optionally attaches it, then delegates to bind.
 * bind resolves each child by id in declaration order and throws on the first missing one, so a
 * returned binding never holds a null field.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivityRateManagementBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView applyChange;

  @NonNull
  public final TextView serviceAliRate;

  @NonNull
  public final TextView serviceWxRate;

  @NonNull
  public final TextView storeAliRate;

  @NonNull
  public final TextView storeId;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeWxRate;

  /**
   * Stores references only; callers that skip bind get no check that the views are non-null or
   * belong together.
   */
  public ActivityRateManagementBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView applyChange, @NonNull TextView serviceAliRate,
      @NonNull TextView serviceWxRate, @NonNull TextView storeAliRate, @NonNull TextView storeId,
      @NonNull TextView storeName, @NonNull TextView storeWxRate) {
    this.rootView = rootView;
    this.applyChange = applyChange;
    this.serviceAliRate = serviceAliRate;
    this.serviceWxRate = serviceWxRate;
    this.storeAliRate = storeAliRate;
    this.storeId = storeId;
    this.storeName = storeName;
    this.storeWxRate = storeWxRate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only supplies LayoutParams, and the returned View is the
    // layout's root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_rate_management, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRateManagementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several are missing. With
      // both store_id and store_name absent, the break happens at store_id, and store_name is
      // never looked up.
      id = R.id.apply_change;
      TextView applyChange = rootView.findViewById(id);
      if (applyChange == null) {
        break missingId;
      }

      id = R.id.service_ali_rate;
      TextView serviceAliRate = rootView.findViewById(id);
      if (serviceAliRate == null) {
        break missingId;
      }

      id = R.id.service_wx_rate;
      TextView serviceWxRate = rootView.findViewById(id);
      if (serviceWxRate == null) {
        break missingId;
      }

      id = R.id.store_ali_rate;
      TextView storeAliRate = rootView.findViewById(id);
      if (storeAliRate == null) {
        break missingId;
      }

      id = R.id.store_id;
      TextView storeId = rootView.findViewById(id);
      if (storeId == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.store_wx_rate;
      TextView storeWxRate = rootView.findViewById(id);
      if (storeWxRate == null) {
        break missingId;
      }

      // rootView must be a NestedScrollView; any other root type throws ClassCastException at this
      // cast, after all the lookups have passed.
      return new ActivityRateManagementBinding((NestedScrollView) rootView, applyChange,
          serviceAliRate, serviceWxRate, storeAliRate, storeId, storeName, storeWxRate);
    }
    // Runs only after a break. id then holds the id of the failed lookup, which getResourceName
    // turns into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
