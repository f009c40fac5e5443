/*
 * Binds the rate record card in layout item_store_rate_records: a CardView root holding nine
 * TextViews for the store ID and name, state, reason, time and four rate values. The inflate
 * overloads create the tree and hand its root to bind. bind resolves each TextView by ID into
 * final fields, so callers set text through the fields. If any ID cannot be found, bind throws a
 * NullPointerException naming the first one missing.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemStoreRateRecordsBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView reason;

  @NonNull
  public final TextView serviceAliRate;

  @NonNull
  public final TextView serviceWxRate;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView storeAliRate;

  @NonNull
  public final TextView storeId;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView storeWxRate;

  @NonNull
  public final TextView time;

  /**
   * Assigns the views without validation; only bind confirms that each reference is non-null.
   */
  public ItemStoreRateRecordsBinding(@NonNull CardView rootView, @NonNull TextView reason,
      @NonNull TextView serviceAliRate, @NonNull TextView serviceWxRate, @NonNull TextView state,
      @NonNull TextView storeAliRate, @NonNull TextView storeId, @NonNull TextView storeName,
      @NonNull TextView storeWxRate, @NonNull TextView time) {
    this.rootView = rootView;
    this.reason = reason;
    this.serviceAliRate = serviceAliRate;
    this.serviceWxRate = serviceWxRate;
    this.state = state;
    this.storeAliRate = storeAliRate;
    this.storeId = storeId;
    this.storeName = storeName;
    this.storeWxRate = storeWxRate;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreRateRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreRateRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, when non-null, only provides layout params.
    // The addView below attaches when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_store_rate_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreRateRecordsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, it names the lookup that failed.
    // Lookups stop at the first null, so only one missing ID is reported even if several are
    // absent.
    missingId: {
      id = R.id.reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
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

      id = R.id.state;
      TextView state = rootView.findViewById(id);
      if (state == null) {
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

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // All nine views are TextViews, so this call relies on argument position alone; an argument
      // placed in the wrong slot still compiles and puts a view into the wrong field.
      return new ItemStoreRateRecordsBinding((CardView) rootView, reason, serviceAliRate,
          serviceWxRate, state, storeAliRate, storeId, storeName, storeWxRate, time);
    }
    // Converts the failing integer ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
