/*
 * Wraps the dialog_pay_password layout, a LinearLayout root holding a TextView named payMessage
 * and an EditText named payPassword, as typed fields. inflate creates the views and calls bind.
 * bind searches the root's subtree for both IDs and throws if either is absent.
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

public final class DialogPayPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView payMessage;

  /**
   * Holds the live view, not a copy of its text, so reading its content later returns whatever the
   * field contains at that moment.
   */
  @NonNull
  public final EditText payPassword;

  public DialogPayPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView payMessage,
      @NonNull EditText payPassword) {
    this.rootView = rootView;
    this.payMessage = payMessage;
    this.payPassword = payPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pay_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.pay_message;
      TextView payMessage = rootView.findViewById(id);
      if (payMessage == null) {
        break missingId;
      }

      id = R.id.pay_password;
      EditText payPassword = rootView.findViewById(id);
      if (payPassword == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires the layout's root to be a
      // LinearLayout, matching getRoot's return type.
      return new DialogPayPasswordBinding((LinearLayout) rootView, payMessage, payPassword);
    }
    // Converts the numeric ID of the first view not found into its resource name, so the message
    // names pay_message or pay_password rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
