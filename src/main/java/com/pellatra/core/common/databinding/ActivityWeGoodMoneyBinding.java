/*
 * Wraps the activity_we_good_money layout, a ConstraintLayout root holding six required children:
 * bg, btn_transfer, card_view, recyclerview, t1 and total_integral. Inflation and binding follow
 * one path, inflate then bind. bind fails fast with a NullPointerException naming the first child
 * it cannot locate. A successful bind yields final references that stay tied to that one view
 * tree.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivityWeGoodMoneyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final TextView btnTransfer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView totalIntegral;

  /**
   * Stores the views as given; bind calls it only after all six lookups have returned non-null.
   */
  public ActivityWeGoodMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout bg,
      @NonNull TextView btnTransfer, @NonNull CardView cardView,
      @NonNull RecyclerView recyclerview, @NonNull TextView t1, @NonNull TextView totalIntegral) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnTransfer = btnTransfer;
    this.cardView = cardView;
    this.recyclerview = recyclerview;
    this.t1 = t1;
    this.totalIntegral = totalIntegral;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeGoodMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the result is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeGoodMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root instead of the
    // parent. addView then attaches it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_we_good_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeGoodMoneyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id left in "id".
    int id;
    // The ids are probed in field order, so with card_view and total_integral both missing, the
    // exception reports card_view.
    missingId: {
      id = R.id.bg;
      FrameLayout bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_transfer;
      TextView btnTransfer = rootView.findViewById(id);
      if (btnTransfer == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.total_integral;
      TextView totalIntegral = rootView.findViewById(id);
      if (totalIntegral == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if rootView is not a
      // ConstraintLayout.
      return new ActivityWeGoodMoneyBinding((ConstraintLayout) rootView, bg, btnTransfer, cardView,
          recyclerview, t1, totalIntegral);
    }
    // Reached only through break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
