/*
 * Binds the wallet detail row layout, whose LinearLayout root holds amount and time texts and a
 * nested RecyclerView of records. Both inflate overloads funnel into bind, which finds each child
 * once and keeps it in a final field. Callers then reach the views through these fields without
 * searching the tree again.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemWalletDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RecyclerView rcyRecords;

  @NonNull
  public final TextView time;

  public ItemWalletDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull RecyclerView rcyRecords, @NonNull TextView time) {
    this.rootView = rootView;
    this.amount = amount;
    this.rcyRecords = rcyRecords;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false for attaching lets it build layout params from that
    // parent. The row is added only on request, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_wallet_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.rcy_records;
      RecyclerView rcyRecords = rootView.findViewById(id);
      if (rcyRecords == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than naming a missing id.
      return new ItemWalletDetailBinding((LinearLayout) rootView, amount, rcyRecords, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
