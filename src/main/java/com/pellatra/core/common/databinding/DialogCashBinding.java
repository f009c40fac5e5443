/*
 * Gives typed access to the dialog_cash layout: a LinearLayout root and nine TextViews. inflate
 * creates the tree and passes its root to bind. bind looks up each TextView by ID in field order
 * and hands them, with the cast root, to the constructor. All fields are final, and the first view
 * not found aborts binding with an exception naming its resource ID.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class DialogCashBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cashCross;

  @NonNull
  public final TextView cashGoods;

  @NonNull
  public final TextView cashProfitIncome;

  @NonNull
  public final TextView cashPromote;

  @NonNull
  public final TextView cashRedPackage;

  @NonNull
  public final TextView cashSmallChange;

  @NonNull
  public final TextView cashStoreOffline;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView storeSubsidy;

  /**
   * Performs no checks; bind is the path that guarantees the nine views are non-null and come from
   * the same tree.
   */
  public DialogCashBinding(@NonNull LinearLayout rootView, @NonNull TextView cashCross,
      @NonNull TextView cashGoods, @NonNull TextView cashProfitIncome, @NonNull TextView cashPromote,
      @NonNull TextView cashRedPackage, @NonNull TextView cashSmallChange,
      @NonNull TextView cashStoreOffline, @NonNull TextView dialogTitle,
      @NonNull TextView storeSubsidy) {
    this.rootView = rootView;
    this.cashCross = cashCross;
    this.cashGoods = cashGoods;
    this.cashProfitIncome = cashProfitIncome;
    this.cashPromote = cashPromote;
    this.cashRedPackage = cashRedPackage;
    this.cashSmallChange = cashSmallChange;
    this.cashStoreOffline = cashStoreOffline;
    this.dialogTitle = dialogTitle;
    this.storeSubsidy = storeSubsidy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching is done by addView, so bind receives the
    // dialog root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks to the error path after this block; falling through to the return
    // means all nine TextViews were found.
    missingId: {
      id = R.id.cash_cross;
      // Each lookup assigns through findViewById's generic return, so a view with this ID that is
      // not a TextView throws ClassCastException here instead of reaching the missing-ID path.
      TextView cashCross = rootView.findViewById(id);
      if (cashCross == null) {
        break missingId;
      }

      id = R.id.cash_goods;
      TextView cashGoods = rootView.findViewById(id);
      if (cashGoods == null) {
        break missingId;
      }

      id = R.id.cash_profit_income;
      TextView cashProfitIncome = rootView.findViewById(id);
      if (cashProfitIncome == null) {
        break missingId;
      }

      id = R.id.cash_promote;
      TextView cashPromote = rootView.findViewById(id);
      if (cashPromote == null) {
        break missingId;
      }

      id = R.id.cash_red_package;
      TextView cashRedPackage = rootView.findViewById(id);
      if (cashRedPackage == null) {
        break missingId;
      }

      id = R.id.cash_small_change;
      TextView cashSmallChange = rootView.findViewById(id);
      if (cashSmallChange == null) {
        break missingId;
      }

      id = R.id.cash_store_offline;
      TextView cashStoreOffline = rootView.findViewById(id);
      if (cashStoreOffline == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.store_subsidy;
      TextView storeSubsidy = rootView.findViewById(id);
      if (storeSubsidy == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is only detected once all children have
      // been found.
      return new DialogCashBinding((LinearLayout) rootView, cashCross, cashGoods, cashProfitIncome,
          cashPromote, cashRedPackage, cashSmallChange, cashStoreOffline, dialogTitle,
          storeSubsidy);
    }
    // For example, a layout without store_subsidy fails after the eight earlier lookups succeed,
    // with a message ending ":id/store_subsidy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
