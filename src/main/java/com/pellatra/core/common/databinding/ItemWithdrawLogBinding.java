/*
 * Binds a withdrawal log row, a LinearLayout holding amount, reason, statues, time, type and way
 * texts and a reason_layout LinearLayout. inflate builds the row, and bind resolves all seven
 * children before constructing the binding, so every field is set and non-null once a binding
 * exists. The binding holds no state beyond these view references.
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

public final class ItemWithdrawLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView reason;

  @NonNull
  public final LinearLayout reasonLayout;

  @NonNull
  public final TextView statues;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final TextView way;

  public ItemWithdrawLogBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView reason, @NonNull LinearLayout reasonLayout, @NonNull TextView statues,
      @NonNull TextView time, @NonNull TextView type, @NonNull TextView way) {
    this.rootView = rootView;
    this.amount = amount;
    this.reason = reason;
    this.reasonLayout = reasonLayout;
    this.statues = statues;
    this.time = time;
    this.type = type;
    this.way = way;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without the inflater attaching the row; addView attaches
    // it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_withdraw_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawLogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Lookups follow field order: amount, reason, reason_layout, statues, time, type, way. The
    // first null breaks out, so later ids are not searched.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = rootView.findViewById(id);
      if (reason == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      LinearLayout reasonLayout = rootView.findViewById(id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.statues;
      TextView statues = rootView.findViewById(id);
      if (statues == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.way;
      TextView way = rootView.findViewById(id);
      if (way == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups, so a root of another type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemWithdrawLogBinding((LinearLayout) rootView, amount, reason, reasonLayout,
          statues, time, type, way);
    }
    // Example: if reason_layout is absent, id equals R.id.reason_layout at the break and
    // getResourceName puts its full name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
