/*
 * Collects typed references to the views of the activity_rebind_phone layout, which is rooted in a
 * ScrollView and holds four TextViews and three EditTexts. Callers either inflate the layout and
 * pass its root to bind, or call bind on a tree that already exists, and both paths end in the
 * same id-by-id check. The first id with no view aborts binding with a NullPointerException naming
 * that id, so a partial binding is never returned.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivityRebindPhoneBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView btGetNewCode;

  @NonNull
  public final TextView btGetOriginalCode;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText etNewSmsCode;

  @NonNull
  public final EditText etOriginalSmsCode;

  @NonNull
  public final EditText newPhone;

  @NonNull
  public final TextView originalPhone;

  /**
   * No checks here; only bind guarantees that all seven children are non-null.
   */
  public ActivityRebindPhoneBinding(@NonNull ScrollView rootView, @NonNull TextView btGetNewCode,
      @NonNull TextView btGetOriginalCode, @NonNull TextView confirm,
      @NonNull EditText etNewSmsCode, @NonNull EditText etOriginalSmsCode,
      @NonNull EditText newPhone, @NonNull TextView originalPhone) {
    this.rootView = rootView;
    this.btGetNewCode = btGetNewCode;
    this.btGetOriginalCode = btGetOriginalCode;
    this.confirm = confirm;
    this.etNewSmsCode = etNewSmsCode;
    this.etOriginalSmsCode = etOriginalSmsCode;
    this.newPhone = newPhone;
    this.originalPhone = originalPhone;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRebindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout attributes get no
    // LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRebindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rebind_phone, parent, false);
    if (attachToParent) {
      // Attaching here, before bind, means a binding failure leaves root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRebindPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById is generic, so a view with this id that is not a TextView surfaces as a
      // ClassCastException at this assignment rather than as a null.
      id = R.id.bt_get_new_code;
      TextView btGetNewCode = rootView.findViewById(id);
      if (btGetNewCode == null) {
        break missingId;
      }

      id = R.id.bt_get_original_code;
      TextView btGetOriginalCode = rootView.findViewById(id);
      if (btGetOriginalCode == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // The next three lookups are typed EditText, and et_new_sms_code is checked before
      // et_original_sms_code and new_phone, so with all three missing only et_new_sms_code is
      // reported.
      id = R.id.et_new_sms_code;
      EditText etNewSmsCode = rootView.findViewById(id);
      if (etNewSmsCode == null) {
        break missingId;
      }

      id = R.id.et_original_sms_code;
      EditText etOriginalSmsCode = rootView.findViewById(id);
      if (etOriginalSmsCode == null) {
        break missingId;
      }

      id = R.id.new_phone;
      EditText newPhone = rootView.findViewById(id);
      if (newPhone == null) {
        break missingId;
      }

      id = R.id.original_phone;
      TextView originalPhone = rootView.findViewById(id);
      if (originalPhone == null) {
        break missingId;
      }

      // The ScrollView cast assumes the layout's root type; bind on a different root throws
      // ClassCastException here.
      return new ActivityRebindPhoneBinding((ScrollView) rootView, btGetNewCode, btGetOriginalCode,
          confirm, etNewSmsCode, etOriginalSmsCode, newPhone, originalPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
