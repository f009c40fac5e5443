/*
 * Holds typed references to the views of the activity_withdrawal layout, so callers can reach them
 * without repeated lookups. Both inflate overloads create the view tree and pass its root to bind.
 * bind finds each of the fifteen required child views by ID and hands them, with the root cast to
 * ConstraintLayout, to the constructor. Every field is final and set once, so inflating the layout
 * again needs a new binding. A view that cannot be found stops construction with an exception
 * naming the first absent ID.
 */
package com.pellatra.core.common.databinding;

import android.customize.module.base.view.ClearEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.DrawableTextView;
import com.lihang.ShadowLayout;
import com.pellatra.core.common.R;

public final class ActivityWithdrawalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DrawableTextView addNewCard;

  @NonNull
  public final TextView allWithdraw;

  @NonNull
  public final LinearLayout bankLayout;

  @NonNull
  public final TextView canCashFee;

  @NonNull
  public final ClearEditText cashNumber;

  @NonNull
  public final TextView chooseBankCard;

  @NonNull
  public final TextView confirmCash;

  @NonNull
  public final RadioButton rbAli;

  @NonNull
  public final RadioButton rbBank;

  @NonNull
  public final RadioButton rbWx;

  @NonNull
  public final RadioGroup rgWay;

  @NonNull
  public final ShadowLayout shadow;

  @NonNull
  public final TextView withdrawTypeDes;

  @NonNull
  public final LinearLayout withdrawTypeLayout;

  @NonNull
  public final LinearLayout withdrawWayLayout;

  public ActivityWithdrawalBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTextView addNewCard, @NonNull TextView allWithdraw,
      @NonNull LinearLayout bankLayout, @NonNull TextView canCashFee,
      @NonNull ClearEditText cashNumber, @NonNull TextView chooseBankCard,
      @NonNull TextView confirmCash, @NonNull RadioButton rbAli, @NonNull RadioButton rbBank,
      @NonNull RadioButton rbWx, @NonNull RadioGroup rgWay, @NonNull ShadowLayout shadow,
      @NonNull TextView withdrawTypeDes, @NonNull LinearLayout withdrawTypeLayout,
      @NonNull LinearLayout withdrawWayLayout) {
    this.rootView = rootView;
    this.addNewCard = addNewCard;
    this.allWithdraw = allWithdraw;
    this.bankLayout = bankLayout;
    this.canCashFee = canCashFee;
    this.cashNumber = cashNumber;
    this.chooseBankCard = chooseBankCard;
    this.confirmCash = confirmCash;
    this.rbAli = rbAli;
    this.rbBank = rbBank;
    this.rbWx = rbWx;
    this.rgWay = rgWay;
    this.shadow = shadow;
    this.withdrawTypeDes = withdrawTypeDes;
    this.withdrawTypeLayout = withdrawTypeLayout;
    this.withdrawWayLayout = withdrawWayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent. The attaching is left to the explicit addView below, so bind always receives
    // the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView, so a parent
    // is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error path below instead
    // of throwing at each site; reaching the return means all fifteen views were found.
    missingId: {
      id = R.id.add_new_card;
      // findViewById searches rootView and its descendants. A view with this ID that is not a
      // DrawableTextView throws ClassCastException on assignment, not the missing-ID error.
      DrawableTextView addNewCard = rootView.findViewById(id);
      if (addNewCard == null) {
        break missingId;
      }

      id = R.id.all_withdraw;
      TextView allWithdraw = rootView.findViewById(id);
      if (allWithdraw == null) {
        break missingId;
      }

      id = R.id.bank_layout;
      LinearLayout bankLayout = rootView.findViewById(id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.can_cash_fee;
      TextView canCashFee = rootView.findViewById(id);
      if (canCashFee == null) {
        break missingId;
      }

      id = R.id.cash_number;
      ClearEditText cashNumber = rootView.findViewById(id);
      if (cashNumber == null) {
        break missingId;
      }

      id = R.id.choose_bank_card;
      TextView chooseBankCard = rootView.findViewById(id);
      if (chooseBankCard == null) {
        break missingId;
      }

      id = R.id.confirm_cash;
      TextView confirmCash = rootView.findViewById(id);
      if (confirmCash == null) {
        break missingId;
      }

      id = R.id.rb_ali;
      RadioButton rbAli = rootView.findViewById(id);
      if (rbAli == null) {
        break missingId;
      }

      id = R.id.rb_bank;
      RadioButton rbBank = rootView.findViewById(id);
      if (rbBank == null) {
        break missingId;
      }

      id = R.id.rb_wx;
      RadioButton rbWx = rootView.findViewById(id);
      if (rbWx == null) {
        break missingId;
      }

      id = R.id.rg_way;
      RadioGroup rgWay = rootView.findViewById(id);
      if (rgWay == null) {
        break missingId;
      }

      id = R.id.shadow;
      ShadowLayout shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.withdraw_type_des;
      TextView withdrawTypeDes = rootView.findViewById(id);
      if (withdrawTypeDes == null) {
        break missingId;
      }

      id = R.id.withdraw_type_layout;
      LinearLayout withdrawTypeLayout = rootView.findViewById(id);
      if (withdrawTypeLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_way_layout;
      LinearLayout withdrawWayLayout = rootView.findViewById(id);
      if (withdrawWayLayout == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a missing child is reported
      // before a wrong root type.
      return new ActivityWithdrawalBinding((ConstraintLayout) rootView, addNewCard, allWithdraw,
          bankLayout, canCashFee, cashNumber, chooseBankCard, confirmCash, rbAli, rbBank, rbWx,
          rgWay, shadow, withdrawTypeDes, withdrawTypeLayout, withdrawWayLayout);
    }
    // getResourceName turns the integer ID into its package:type/entry name; for example, a
    // missing all_withdraw view yields a message ending in ":id/all_withdraw".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here although no null was dereferenced, so code catching by
    // type must expect it when the layout does not match.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
