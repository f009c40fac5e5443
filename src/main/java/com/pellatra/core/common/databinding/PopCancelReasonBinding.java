/*
 * Binds the cancel reason popup layout: a ConstraintLayout root with a close ImageView and a
 * MaxSizeRecyclerView for the reasons. inflate builds the tree and passes it to bind, which looks
 * up close_pop then rcy_reason and throws a NullPointerException naming the first one not found.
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

import com.android.common.widget.MaxSizeRecyclerView;
import com.pellatra.core.common.R;

public final class PopCancelReasonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closePop;

  @NonNull
  public final MaxSizeRecyclerView rcyReason;

  public PopCancelReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closePop, @NonNull MaxSizeRecyclerView rcyReason) {
    this.rootView = rootView;
    this.closePop = closePop;
    this.rcyReason = rcyReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root; parent only supplies layout params unless
    // attachToParent asks for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCancelReasonBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its ID.
    int id;
    // A missing close_pop ends the search at once and is the ID reported, even if rcy_reason is
    // also missing.
    missingId: {
      id = R.id.close_pop;
      ImageView closePop = rootView.findViewById(id);
      if (closePop == null) {
        break missingId;
      }

      id = R.id.rcy_reason;
      // The found view is assigned to a MaxSizeRecyclerView variable, so a view of another class
      // under this ID throws ClassCastException rather than being reported as missing.
      MaxSizeRecyclerView rcyReason = rootView.findViewById(id);
      if (rcyReason == null) {
        break missingId;
      }

      return new PopCancelReasonBinding((ConstraintLayout) rootView, closePop, rcyReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
