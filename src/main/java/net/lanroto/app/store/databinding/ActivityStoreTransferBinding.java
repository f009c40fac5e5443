/*
 * Binds the activity_store_transfer layout, rooted in a ConstraintLayout, to six typed child
 * views. Inflating with no parent, with a parent, or binding an existing root all arrive at bind.
 * bind checks the children one by one in a fixed order and builds the holder only when all six are
 * present. Each field is final, so a caller reads the same view objects for as long as it keeps
 * the instance.
 */
package net.lanroto.app.store.databinding;

import android.customize.module.base.view.ClearEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

import net.lanroto.app.store.R;

public final class ActivityStoreTransferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allTransfer;

  @NonNull
  public final TextView canTransferFee;

  @NonNull
  public final TextView confirmTransfer;

  /**
   * ShadowLayout comes from the com.lihang library. bind requires the view with id shadow to be of
   * that type, because the lookup result is cast on assignment.
   */
  @NonNull
  public final ShadowLayout shadow;

  /**
   * transferAmount is a ClearEditText, from the same module as the one used elsewhere in this
   * package. A view with id transfer_amount of another type makes bind throw ClassCastException.
   */
  @NonNull
  public final ClearEditText transferAmount;

  @NonNull
  public final TextView transferOutlineAmount;

  public ActivityStoreTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allTransfer, @NonNull TextView canTransferFee,
      @NonNull TextView confirmTransfer, @NonNull ShadowLayout shadow,
      @NonNull ClearEditText transferAmount, @NonNull TextView transferOutlineAmount) {
    this.rootView = rootView;
    this.allTransfer = allTransfer;
    this.canTransferFee = canTransferFee;
    this.confirmTransfer = confirmTransfer;
    this.shadow = shadow;
    this.transferAmount = transferAmount;
    this.transferOutlineAmount = transferOutlineAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root has no LayoutParams from a
    // parent until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent is used only to build the root's
    // LayoutParams. Attachment is done explicitly below.
    View root = inflater.inflate(R.layout.activity_store_transfer, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent has to be non-null, since addView is called on it without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checked in this order: all_transfer, can_transfer_fee, confirm_transfer, shadow,
      // transfer_amount, then transfer_outline_amount. If both shadow and transfer_amount are
      // missing, only shadow is named in the error.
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

      id = R.id.confirm_transfer;
      TextView confirmTransfer = rootView.findViewById(id);
      if (confirmTransfer == null) {
        break missingId;
      }

      id = R.id.shadow;
      ShadowLayout shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.transfer_amount;
      ClearEditText transferAmount = rootView.findViewById(id);
      if (transferAmount == null) {
        break missingId;
      }

      id = R.id.transfer_outline_amount;
      TextView transferOutlineAmount = rootView.findViewById(id);
      if (transferOutlineAmount == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. rootView must itself be a ConstraintLayout for
      // the cast to pass.
      return new ActivityStoreTransferBinding((ConstraintLayout) rootView, allTransfer,
          canTransferFee, confirmTransfer, shadow, transferAmount, transferOutlineAmount);
    }
    // Resolves the remembered id to its resource name for the message. This gives, for example,
    // "Missing required view with ID: <package>:id/confirm_transfer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
