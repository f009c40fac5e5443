/*
 * Wraps the activity_bank_branch layout: a LinearLayout root with a bank name EditText and a
 * search TextView. inflate builds the tree and calls bind. bind finds both children by ID and
 * throws a NullPointerException with the resource name of whichever one is missing first.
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

public final class ActivityBankBranchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final TextView bankSearch;

  public ActivityBankBranchBinding(@NonNull LinearLayout rootView, @NonNull EditText bankName,
      @NonNull TextView bankSearch) {
    this.rootView = rootView;
    this.bankName = bankName;
    this.bankSearch = bankSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; the check below handles attaching.
    View root = inflater.inflate(R.layout.activity_bank_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankBranchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // bank_name is looked up first, so it is the one reported if both views are missing.
      id = R.id.bank_name;
      EditText bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_search;
      TextView bankSearch = rootView.findViewById(id);
      if (bankSearch == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityBankBranchBinding((LinearLayout) rootView, bankName, bankSearch);
    }
    // Builds the error message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
