/*
 * Gives typed access to the bank name, card number and card holder text views of
 * item_pager_bank_card under a CardView root. inflate creates the tree and forwards its root to
 * bind, which looks up the three views by id in order and throws on the first absent one;
 * otherwise the holder's final fields fix the references.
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

public final class ItemPagerBankCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView bankCardNumber;

  @NonNull
  public final TextView bankCardUser;

  @NonNull
  public final TextView bankName;

  public ItemPagerBankCardBinding(@NonNull CardView rootView, @NonNull TextView bankCardNumber,
      @NonNull TextView bankCardUser, @NonNull TextView bankName) {
    this.rootView = rootView;
    this.bankCardNumber = bankCardNumber;
    this.bankCardUser = bankCardUser;
    this.bankName = bankName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPagerBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPagerBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned because attach is false; addView then attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pager_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPagerBankCardBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first one missing, breaks out with its id.
    int id;
    missingId: {
      // The search covers all descendants of rootView, not just its direct children.
      id = R.id.bank_card_number;
      TextView bankCardNumber = rootView.findViewById(id);
      if (bankCardNumber == null) {
        break missingId;
      }

      id = R.id.bank_card_user;
      TextView bankCardUser = rootView.findViewById(id);
      if (bankCardUser == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      // The cast requires a CardView root.
      return new ItemPagerBankCardBinding((CardView) rootView, bankCardNumber, bankCardUser,
          bankName);
    }
    // The message carries the full resource name, for example ending in bank_name if only that
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
