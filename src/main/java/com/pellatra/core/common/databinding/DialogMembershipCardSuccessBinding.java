/*
 * Binds the two image views of the dialog_membership_card_success layout, bg and btnConfirm, to
 * one object whose root is a ConstraintLayout. The inflate overloads build the tree and delegate
 * to bind, which is also the entry point when the view already exists.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class DialogMembershipCardSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView btnConfirm;

  public DialogMembershipCardSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull ImageView btnConfirm) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMembershipCardSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMembershipCardSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_membership_card_success, parent, false);
    // attachToParent true requires a non-null parent, because the root is added to it here; the
    // single-argument inflate always passes false, leaving the view detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMembershipCardSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    // Lookups run in a fixed order, bg then btn_confirm; when both are absent the exception names
    // bg, since the block exits at the first null.
    missingId: {
      id = R.id.bg;
      ImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ImageView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      return new DialogMembershipCardSuccessBinding((ConstraintLayout) rootView, bg, btnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
