/*
 * Binds the activity_bind layout: a LinearLayout root with phone and code EditTexts, a get-code
 * Button, a confirm TextView and a tv_forget_pass_ps TextView. inflate builds the tree and calls
 * bind, which resolves the five children in order and throws a NullPointerException naming the
 * first missing one.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivityBindBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText bindCode;

  @NonNull
  public final TextView bindConfirm;

  /**
   * This is the only Button in the binding; bind casts the bindGetcode view to Button.
   */
  @NonNull
  public final Button bindGetcode;

  @NonNull
  public final EditText bindPhone;

  @NonNull
  public final TextView tvForgetPassPs;

  public ActivityBindBinding(@NonNull LinearLayout rootView, @NonNull EditText bindCode,
      @NonNull TextView bindConfirm, @NonNull Button bindGetcode, @NonNull EditText bindPhone,
      @NonNull TextView tvForgetPassPs) {
    this.rootView = rootView;
    this.bindCode = bindCode;
    this.bindConfirm = bindConfirm;
    this.bindGetcode = bindGetcode;
    this.bindPhone = bindPhone;
    this.tvForgetPassPs = tvForgetPassPs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the flag below controls the single addView call.
    View root = inflater.inflate(R.layout.activity_bind, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException when parent is null but attaching was requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The IDs here are already camel case in the layout, so R.id.bindCode and its siblings match
      // the field names directly.
      id = R.id.bindCode;
      EditText bindCode = rootView.findViewById(id);
      if (bindCode == null) {
        break missingId;
      }

      id = R.id.bindConfirm;
      TextView bindConfirm = rootView.findViewById(id);
      if (bindConfirm == null) {
        break missingId;
      }

      id = R.id.bindGetcode;
      Button bindGetcode = rootView.findViewById(id);
      if (bindGetcode == null) {
        break missingId;
      }

      id = R.id.bindPhone;
      EditText bindPhone = rootView.findViewById(id);
      if (bindPhone == null) {
        break missingId;
      }

      // This is the only underscored ID here; the field name tvForgetPassPs is its camel-case
      // form.
      id = R.id.tv_forget_pass_ps;
      TextView tvForgetPassPs = rootView.findViewById(id);
      if (tvForgetPassPs == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout.
      return new ActivityBindBinding((LinearLayout) rootView, bindCode, bindConfirm, bindGetcode,
          bindPhone, tvForgetPassPs);
    }
    // If only the bindPhone view is absent, for example, the message names the bindPhone resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
