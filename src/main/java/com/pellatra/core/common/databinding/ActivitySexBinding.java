/*
 * Binds the sex selection layout: a FrameLayout root with a RadioGroup and three RadioButtons,
 * each held in a final field. inflate inflates the layout and passes the root to bind, and bind
 * can also be called on an existing root. bind resolves the four views in a fixed order and throws
 * a NullPointerException that names the first one it cannot find.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivitySexBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RadioButton sexFemale;

  @NonNull
  public final RadioGroup sexGroup;

  @NonNull
  public final RadioButton sexMale;

  @NonNull
  public final RadioButton sexSecret;

  public ActivitySexBinding(@NonNull FrameLayout rootView, @NonNull RadioButton sexFemale,
      @NonNull RadioGroup sexGroup, @NonNull RadioButton sexMale, @NonNull RadioButton sexSecret) {
    this.rootView = rootView;
    this.sexFemale = sexFemale;
    this.sexGroup = sexGroup;
    this.sexMale = sexMale;
    this.sexSecret = sexSecret;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from the parent without being attached here. It is added
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById searches the whole subtree under rootView, so the radio buttons are found at
      // any depth. The lookups run female, group, male, secret, which is also the order in which a
      // missing id would be reported.
      id = R.id.sex_female;
      RadioButton sexFemale = rootView.findViewById(id);
      if (sexFemale == null) {
        break missingId;
      }

      id = R.id.sex_group;
      RadioGroup sexGroup = rootView.findViewById(id);
      if (sexGroup == null) {
        break missingId;
      }

      id = R.id.sex_male;
      RadioButton sexMale = rootView.findViewById(id);
      if (sexMale == null) {
        break missingId;
      }

      id = R.id.sex_secret;
      RadioButton sexSecret = rootView.findViewById(id);
      if (sexSecret == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a root of another type throws ClassCastException once
      // all four views are found.
      return new ActivitySexBinding((FrameLayout) rootView, sexFemale, sexGroup, sexMale,
          sexSecret);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
