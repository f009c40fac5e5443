/*
 * Wraps the cancel-reason item, whose layout is a single TextView, so rootView and reason refer to
 * the same view. inflate hands the inflated root to bind, which checks it for null and casts it,
 * with no id lookups.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemO2oCancelReasonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView reason;

  public ItemO2oCancelReasonBinding(@NonNull TextView rootView, @NonNull TextView reason) {
    this.rootView = rootView;
    this.reason = reason;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemO2oCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemO2oCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_o2o_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemO2oCancelReasonBinding bind(@NonNull View rootView) {
    // With no children to look up, nothing else would touch rootView before the casts, so this
    // check gives a named NullPointerException for a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the reason text. A root that is not a TextView throws ClassCastException
    // here.
    TextView reason = (TextView) rootView;

    return new ItemO2oCancelReasonBinding((TextView) rootView, reason);
  }
}
