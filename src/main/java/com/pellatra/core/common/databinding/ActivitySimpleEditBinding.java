/*
 * Wraps the simple edit layout, a LinearLayout root with a confirm TextView and an EditText, in an
 * object with final fields. inflate creates the layout and passes its root to bind. bind looks up
 * both views and throws, naming the missing id, if either one is absent.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivitySimpleEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView simpleConfirm;

  @NonNull
  public final EditText simpleEdit;

  public ActivitySimpleEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView simpleConfirm, @NonNull EditText simpleEdit) {
    this.rootView = rootView;
    this.simpleConfirm = simpleConfirm;
    this.simpleEdit = simpleEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the parent's layout
    // parameters. A null parent gives the root none of them, and it must not be paired with
    // attachToParent true.
    View root = inflater.inflate(R.layout.activity_simple_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleEditBinding bind(@NonNull View rootView) {
    int id;
    // simpleConfirm is looked up first, so when both ids are absent, only simpleConfirm appears in
    // the message.
    missingId: {
      id = R.id.simpleConfirm;
      TextView simpleConfirm = rootView.findViewById(id);
      if (simpleConfirm == null) {
        break missingId;
      }

      id = R.id.simpleEdit;
      EditText simpleEdit = rootView.findViewById(id);
      if (simpleEdit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivitySimpleEditBinding((LinearLayout) rootView, simpleConfirm, simpleEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
