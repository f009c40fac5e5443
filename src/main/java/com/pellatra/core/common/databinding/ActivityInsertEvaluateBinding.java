/*
 * Binds the activity_insert_evaluate layout, a ConstraintLayout root holding a TextView and a
 * ShadowLayout. Inflation goes through inflate, which hands the root to bind. bind resolves both
 * children by ID in field order and throws an exception naming the first one that is absent.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.pellatra.core.common.R;

public final class ActivityInsertEvaluateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView evaluateConfirm;

  @NonNull
  public final ShadowLayout shadowLayout;

  public ActivityInsertEvaluateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView evaluateConfirm, @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.evaluateConfirm = evaluateConfirm;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsertEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsertEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to create layout params here. addView runs only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_insert_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsertEvaluateBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.evaluateConfirm;
      TextView evaluateConfirm = rootView.findViewById(id);
      if (evaluateConfirm == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ShadowLayout shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      // This line is reached only when both lookups return non-null. The ConstraintLayout cast
      // holds only if bind was given this layout's root.
      return new ActivityInsertEvaluateBinding((ConstraintLayout) rootView, evaluateConfirm,
          shadowLayout);
    }
    // id still holds the ID of the lookup that returned null, such as R.id.shadow_layout when only
    // the TextView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
