/*
 * Holds typed references to the views of the activity_forget2 layout, which are a LinearLayout
 * root, two EditText fields, a CheckBox and a TextView. The inflate overloads build the view tree
 * and pass its root to bind. bind finds each child by ID and either returns a filled binding or
 * throws an exception that names the first ID it could not find.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ActivityForget2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etFindPassPass2;

  @NonNull
  public final EditText etFindpassPass1;

  @NonNull
  public final CheckBox seePwd;

  @NonNull
  public final TextView tvFindPassCommit;

  public ActivityForget2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etFindPassPass2, @NonNull EditText etFindpassPass1,
      @NonNull CheckBox seePwd, @NonNull TextView tvFindPassCommit) {
    this.rootView = rootView;
    this.etFindPassPass2 = etFindPassPass2;
    this.etFindpassPass1 = etFindpassPass1;
    this.seePwd = seePwd;
    this.tvFindPassCommit = tvFindPassCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForget2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but attach is false, so it still builds layout params for
    // that parent. The root is added by hand only when asked, which means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForget2Binding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.et_find_pass_pass2;
      EditText etFindPassPass2 = rootView.findViewById(id);
      if (etFindPassPass2 == null) {
        // Breaking out leaves id set to the lookup that failed. For example, if both EditTexts are
        // found but seePwd is not, id still holds R.id.seePwd when the message is built.
        break missingId;
      }

      id = R.id.et_findpass_pass1;
      EditText etFindpassPass1 = rootView.findViewById(id);
      if (etFindpassPass1 == null) {
        break missingId;
      }

      id = R.id.seePwd;
      CheckBox seePwd = rootView.findViewById(id);
      if (seePwd == null) {
        break missingId;
      }

      id = R.id.tv_find_pass_commit;
      TextView tvFindPassCommit = rootView.findViewById(id);
      if (tvFindPassCommit == null) {
        break missingId;
      }

      // The cast requires the argument to bind to be this layout's LinearLayout root.
      return new ActivityForget2Binding((LinearLayout) rootView, etFindPassPass2, etFindpassPass1,
          seePwd, tvFindPassCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
