/*
 * Binds the bank-card editing layout `R.layout.activity_edit_bank_card`. It covers bank and branch
 * text, two `EditText`s for card number and holder name, an address text with its container row, a
 * bank-choice row, a confirm button text and a search-address row. `inflate` builds the tree and
 * `bind` resolves nine views by ID in a fixed order. The first absent ID aborts the binding, so
 * every field of a returned instance is non-null.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

/**
 * Fields are final references into a single inflated tree; a new layout instance needs a new
 * binding.
 */
public final class ActivityEditBankCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView bank;

    @NonNull
    public final TextView bankBranchInfo;

    @NonNull
    public final EditText cardNumber;

    @NonNull
    public final EditText cardholderName;

    @NonNull
    public final TextView chooseAddress;

    @NonNull
    public final LinearLayout chooseAddressRoot;

    @NonNull
    public final LinearLayout chooseBank;

    @NonNull
    public final TextView confirmBankCard;

    @NonNull
    public final LinearLayout searchBankAddress;

    /**
     * Several parameters share a type (four `TextView`s and three `LinearLayout`s besides the
     * root), so arguments passed in the wrong order would still compile; `bind` passes them in
     * field order.
     */
    public ActivityEditBankCardBinding(@NonNull LinearLayout rootView, @NonNull TextView bank,
                                       @NonNull TextView bankBranchInfo,
                                       @NonNull EditText cardNumber,
                                       @NonNull EditText cardholderName,
                                       @NonNull TextView chooseAddress,
                                       @NonNull LinearLayout chooseAddressRoot,
                                       @NonNull LinearLayout chooseBank,
                                       @NonNull TextView confirmBankCard,
                                       @NonNull LinearLayout searchBankAddress) {
        this.rootView = rootView;
        this.bank = bank;
        this.bankBranchInfo = bankBranchInfo;
        this.cardNumber = cardNumber;
        this.cardholderName = cardholderName;
        this.chooseAddress = chooseAddress;
        this.chooseAddressRoot = chooseAddressRoot;
        this.chooseBank = chooseBank;
        this.confirmBankCard = confirmBankCard;
        this.searchBankAddress = searchBankAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached root with no parent layout params; the caller attaches
        // `getRoot()` itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditBankCardBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // `attachToRoot` false makes `inflate` return the layout's own `LinearLayout` rather than
        // `parent`; attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_edit_bank_card, parent, false);
        // When this is true, `parent` must be non-null because `addView` is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditBankCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first writes its ID into `id`, so a break leaves the missing one there; e.g.
        // with `choose_bank` absent, six lookups succeed and `id` is `R.id.choose_bank`.
        missingId: {
            id = R.id.bank;
            TextView bank = rootView.findViewById(id);
            if (bank == null) {
                break missingId;
            }

            id = R.id.bank_branch_info;
            TextView bankBranchInfo = rootView.findViewById(id);
            if (bankBranchInfo == null) {
                break missingId;
            }

            id = R.id.card_number;
            EditText cardNumber = rootView.findViewById(id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.cardholder_name;
            EditText cardholderName = rootView.findViewById(id);
            if (cardholderName == null) {
                break missingId;
            }

            id = R.id.choose_address;
            TextView chooseAddress = rootView.findViewById(id);
            if (chooseAddress == null) {
                break missingId;
            }

            id = R.id.choose_address_root;
            LinearLayout chooseAddressRoot = rootView.findViewById(id);
            if (chooseAddressRoot == null) {
                break missingId;
            }

            id = R.id.choose_bank;
            LinearLayout chooseBank = rootView.findViewById(id);
            if (chooseBank == null) {
                break missingId;
            }

            id = R.id.confirm_bank_card;
            TextView confirmBankCard = rootView.findViewById(id);
            if (confirmBankCard == null) {
                break missingId;
            }

            id = R.id.search_bank_address;
            LinearLayout searchBankAddress = rootView.findViewById(id);
            if (searchBankAddress == null) {
                break missingId;
            }

            // Reached only when all nine views were found; a root that is not a `LinearLayout`
            // makes this cast throw `ClassCastException`.
            return new ActivityEditBankCardBinding((LinearLayout) rootView, bank, bankBranchInfo,
                    cardNumber, cardholderName, chooseAddress, chooseAddressRoot, chooseBank,
                    confirmBankCard, searchBankAddress);
        }
        // The resource name, not the integer ID, goes into the message; an ID with no name makes
        // `getResourceName` throw `Resources.NotFoundException` instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
