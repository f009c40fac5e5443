/*
 * Holds typed references to the pop_sms_verify layout, whose root is a CardView. Its children are
 * a get-code TextView, a close ImageView, a confirm TextView, an SMS code EditText, a LinearLayout
 * and phone and title TextViews. inflate builds the views and hands the root to bind, which looks
 * up the seven children by id in field order. It constructs the holder only if none is missing.
 * Once built, every field is final and non-null, so callers need no null checks.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class PopSmsVerifyBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btGetCode;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final LinearLayout layoutSmsCode;

  @NonNull
  public final TextView popSmsPhone;

  @NonNull
  public final TextView popSmsTitle;

  /**
   * Stores the references unchecked; bind is what makes sure they all came from one inflated tree.
   */
  public PopSmsVerifyBinding(@NonNull CardView rootView, @NonNull TextView btGetCode,
      @NonNull ImageView close, @NonNull TextView confirm, @NonNull EditText etSmsCode,
      @NonNull LinearLayout layoutSmsCode, @NonNull TextView popSmsPhone,
      @NonNull TextView popSmsTitle) {
    this.rootView = rootView;
    this.btGetCode = btGetCode;
    this.close = close;
    this.confirm = confirm;
    this.etSmsCode = etSmsCode;
    this.layoutSmsCode = layoutSmsCode;
    this.popSmsPhone = popSmsPhone;
    this.popSmsTitle = popSmsTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSmsVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSmsVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed with attachToParent false only shapes layout params, and the caller must add
    // the root itself; with true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.pop_sms_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSmsVerifyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Seven guarded lookups; the first null leaves the block with id naming that view, so a tree
    // lacking both close and et_sms_code reports only close.
    missingId: {
      id = R.id.bt_get_code;
      TextView btGetCode = rootView.findViewById(id);
      if (btGetCode == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_sms_code;
      EditText etSmsCode = rootView.findViewById(id);
      if (etSmsCode == null) {
        break missingId;
      }

      id = R.id.layout_sms_code;
      LinearLayout layoutSmsCode = rootView.findViewById(id);
      if (layoutSmsCode == null) {
        break missingId;
      }

      id = R.id.pop_sms_phone;
      TextView popSmsPhone = rootView.findViewById(id);
      if (popSmsPhone == null) {
        break missingId;
      }

      id = R.id.pop_sms_title;
      TextView popSmsTitle = rootView.findViewById(id);
      if (popSmsTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new PopSmsVerifyBinding((CardView) rootView, btGetCode, close, confirm, etSmsCode,
          layoutSmsCode, popSmsPhone, popSmsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry form, so the message carries the package
    // as well as the id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
