/*
 * Binds the card form of the wallet detail row, a CardView root holding amount and time texts and
 * a RecyclerView of records. inflate parses the card layout and hands its root to bind, which
 * resolves the three children in order and stores them, so later code uses the fields instead of
 * calling findViewById.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemWalletDetailCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RecyclerView rcyRecords;

  @NonNull
  public final TextView time;

  public ItemWalletDetailCardBinding(@NonNull CardView rootView, @NonNull TextView amount,
      @NonNull RecyclerView rcyRecords, @NonNull TextView time) {
    this.rootView = rootView;
    this.amount = amount;
    this.rcyRecords = rcyRecords;
    this.time = time;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletDetailCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are dropped and the caller must attach the card itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wallet_detail_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletDetailCardBinding bind(@NonNull View rootView) {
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

      return new ItemWalletDetailCardBinding((CardView) rootView, amount, rcyRecords, time);
    }
    // id still holds the lookup that just failed, so the message names the first missing view, for
    // example time when amount and rcy_records were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
