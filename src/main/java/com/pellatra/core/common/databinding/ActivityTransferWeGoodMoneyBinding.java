/*
 * Binds the activity_transfer_we_good_money layout by holding its ConstraintLayout root, three
 * TextViews and a ClearEditText, all looked up by id. Both inflate overloads delegate to bind,
 * which checks the four ids in order and throws on the first one that is absent.
 */
package com.pellatra.core.common.databinding;

import android.customize.module.base.view.ClearEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivityTransferWeGoodMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allTransfer;

  @NonNull
  public final TextView canTransferFee;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ClearEditText transferAmount;

  /**
   * Takes the views as given. Only bind checks that they exist in the tree.
   */
  public ActivityTransferWeGoodMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allTransfer, @NonNull TextView canTransferFee, @NonNull TextView confirm,
      @NonNull ClearEditText transferAmount) {
    this.rootView = rootView;
    this.allTransfer = allTransfer;
    this.canTransferFee = canTransferFee;
    this.confirm = confirm;
    this.transferAmount = transferAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferWeGoodMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferWeGoodMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_transfer_we_good_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferWeGoodMoneyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id still set to that view, so the error
    // names exactly one missing id, the earliest in order.
    missingId: {
      id = R.id.all_transfer;
      TextView allTransfer = rootView.findViewById(id);
      if (allTransfer == null) {
        break missingId;
      }

      id = R.id.can_transfer_fee;
      TextView canTransferFee = rootView.findViewById(id);
      if (canTransferFee == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.transfer_amount;
      // The generic findViewById result is cast on assignment. A view of another class at
      // transfer_amount throws ClassCastException before the null check.
      ClearEditText transferAmount = rootView.findViewById(id);
      if (transferAmount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new ActivityTransferWeGoodMoneyBinding((ConstraintLayout) rootView, allTransfer,
          canTransferFee, confirm, transferAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
