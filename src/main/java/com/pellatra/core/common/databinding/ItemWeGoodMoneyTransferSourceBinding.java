/*
 * Binds a transfer source card whose CardView root holds three text views: desc, name and
 * transfer. inflate parses the card layout and hands its root to bind, which checks the three ids
 * in that order and wraps the found views, so one binding gives direct access to every text on the
 * card.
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

public final class ItemWeGoodMoneyTransferSourceBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView transfer;

  public ItemWeGoodMoneyTransferSourceBinding(@NonNull CardView rootView, @NonNull TextView desc,
      @NonNull TextView name, @NonNull TextView transfer) {
    this.rootView = rootView;
    this.desc = desc;
    this.name = name;
    this.transfer = transfer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeGoodMoneyTransferSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeGoodMoneyTransferSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the card is attached through addView when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_we_good_money_transfer_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeGoodMoneyTransferSourceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.transfer;
      TextView transfer = rootView.findViewById(id);
      if (transfer == null) {
        break missingId;
      }

      // All three views exist at this point; the CardView cast is the last thing that can fail,
      // throwing ClassCastException for any other root type.
      return new ItemWeGoodMoneyTransferSourceBinding((CardView) rootView, desc, name, transfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
