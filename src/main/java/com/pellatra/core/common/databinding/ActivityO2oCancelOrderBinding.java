/*
 * Gives typed access to the eight children of the activity_o2o_cancel_order layout under a
 * ConstraintLayout root: a plain View, a RecyclerView, one EditText and five TextViews. The
 * inflate overloads create the tree and hand it to bind, which resolves each child by ID in a
 * fixed order. bind returns a binding only when all eight children are present. A missing child
 * ends the search at once and is reported by its resource name.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivityO2oCancelOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This field is typed only as View, so the layout may use any view class for bg_view.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView inputCount;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView rcyGoods;

  @NonNull
  public final TextView sysReason;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final EditText userReason;

  public ActivityO2oCancelOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull TextView commit, @NonNull TextView inputCount, @NonNull TextView price,
      @NonNull RecyclerView rcyGoods, @NonNull TextView sysReason, @NonNull TextView tv1,
      @NonNull EditText userReason) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.commit = commit;
    this.inputCount = inputCount;
    this.price = price;
    this.rcyGoods = rcyGoods;
    this.sysReason = sysReason;
    this.tv1 = tv1;
    this.userReason = userReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityO2oCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityO2oCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout's own root. addView then attaches it
    // when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_o2o_cancel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityO2oCancelOrderBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // bg_view is checked first, so its absence is the one reported even if other children are
      // missing too.
      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.input_count;
      TextView inputCount = rootView.findViewById(id);
      if (inputCount == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rcy_goods;
      RecyclerView rcyGoods = rootView.findViewById(id);
      if (rcyGoods == null) {
        break missingId;
      }

      id = R.id.sys_reason;
      TextView sysReason = rootView.findViewById(id);
      if (sysReason == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.user_reason;
      EditText userReason = rootView.findViewById(id);
      if (userReason == null) {
        break missingId;
      }

      // The cast assumes bind received this layout's ConstraintLayout root.
      return new ActivityO2oCancelOrderBinding((ConstraintLayout) rootView, bgView, commit,
          inputCount, price, rcyGoods, sysReason, tv1, userReason);
    }
    // id holds whichever ID failed, for instance R.id.user_reason when only the EditText is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
