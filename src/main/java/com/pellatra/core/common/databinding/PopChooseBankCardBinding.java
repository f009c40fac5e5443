/*
 * Binds the bank card chooser popup: a LinearLayout root holding a close ImageView, a plain View
 * with ID line, and a RecyclerView of cards. bind checks close, line and rcy_bank_card in that
 * order. It builds the binding only when all three exist, and otherwise throws a
 * NullPointerException with the name of the first missing ID.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class PopChooseBankCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rcyBankCard;

  /**
   * Fields are final and set once, so the binding always refers to the views it was built with.
   */
  public PopChooseBankCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull View line, @NonNull RecyclerView rcyBankCard) {
    this.rootView = rootView;
    this.close = close;
    this.line = line;
    this.rcyBankCard = rcyBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChooseBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChooseBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root; attaching is left to
    // the check below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_choose_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChooseBankCardBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      // line is typed as a plain View, so any view class with this ID is accepted.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rcy_bank_card;
      RecyclerView rcyBankCard = rootView.findViewById(id);
      if (rcyBankCard == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new PopChooseBankCardBinding((LinearLayout) rootView, close, line, rcyBankCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the failing ID into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
