/*
 * Binds the item_bank_card layout, a RelativeLayout root with three TextViews for card number,
 * holder name and bank name. bind looks up the three TextViews in order and uses the root itself
 * for bankCardRoot, so that field needs no lookup. The first TextView not found stops binding with
 * a NullPointerException naming its id.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemBankCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView bankCardNumber;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final RelativeLayout bankCardRoot;

  @NonNull
  public final TextView bankHolderName;

  @NonNull
  public final TextView bankName;

  public ItemBankCardBinding(@NonNull RelativeLayout rootView, @NonNull TextView bankCardNumber,
      @NonNull RelativeLayout bankCardRoot, @NonNull TextView bankHolderName,
      @NonNull TextView bankName) {
    this.rootView = rootView;
    this.bankCardNumber = bankCardNumber;
    this.bankCardRoot = bankCardRoot;
    this.bankHolderName = bankHolderName;
    this.bankName = bankName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    // Adding the view after inflation keeps the RelativeLayout as the value handed to bind. A null
    // parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.bank_card_number;
      TextView bankCardNumber = rootView.findViewById(id);
      if (bankCardNumber == null) {
        break missingId;
      }

      // This cast sits between lookups and does not change id. A root that is not a RelativeLayout
      // therefore throws ClassCastException after bank_card_number is found but before
      // bank_holder_name is checked.
      RelativeLayout bankCardRoot = (RelativeLayout) rootView;

      id = R.id.bank_holder_name;
      TextView bankHolderName = rootView.findViewById(id);
      if (bankHolderName == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      return new ItemBankCardBinding((RelativeLayout) rootView, bankCardNumber, bankCardRoot,
          bankHolderName, bankName);
    }
    // For example, if only bank_name is absent, id was last set to R.id.bank_name and that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
