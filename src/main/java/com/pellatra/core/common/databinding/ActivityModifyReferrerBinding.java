/*
 * Holds the views of the activity_modify_referrer layout, which are a LinearLayout root with a
 * Button, two EditText inputs and a TextView. inflate creates the tree and passes it to bind,
 * which finds the four children by ID in field order. bind returns a binding only when every
 * lookup succeeds; otherwise it throws a NullPointerException carrying the resource name of the
 * first ID not found.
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

public final class ActivityModifyReferrerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button confirmModify;

  @NonNull
  public final EditText etPromoteUsername;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final TextView tvGetSmsCode;

  /**
   * The fields are final, so a binding keeps the same view references for its whole life.
   */
  public ActivityModifyReferrerBinding(@NonNull LinearLayout rootView,
      @NonNull Button confirmModify, @NonNull EditText etPromoteUsername,
      @NonNull EditText etSmsCode, @NonNull TextView tvGetSmsCode) {
    this.rootView = rootView;
    this.confirmModify = confirmModify;
    this.etPromoteUsername = etPromoteUsername;
    this.etSmsCode = etSmsCode;
    this.tvGetSmsCode = tvGetSmsCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyReferrerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyReferrerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_referrer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyReferrerBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.confirm_modify;
      Button confirmModify = rootView.findViewById(id);
      if (confirmModify == null) {
        break missingId;
      }

      id = R.id.et_promote_username;
      EditText etPromoteUsername = rootView.findViewById(id);
      if (etPromoteUsername == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      // tv_get_sms_code is looked up as a TextView, so any TextView subclass placed under that ID
      // also satisfies this lookup.
      id = R.id.tv_get_sms_code;
      TextView tvGetSmsCode = rootView.findViewById(id);
      if (tvGetSmsCode == null) {
        break missingId;
      }

      return new ActivityModifyReferrerBinding((LinearLayout) rootView, confirmModify,
          etPromoteUsername, etSmsCode, tvGetSmsCode);
    }
    // For example, a layout that lacks et_sms_code ends the block with id set to R.id.et_sms_code,
    // and that name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
