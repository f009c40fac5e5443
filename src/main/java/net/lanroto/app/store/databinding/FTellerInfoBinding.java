/*
 * Holds direct references to the views of the f_teller_info layout: a ScrollView root, EditText
 * fields for account, full name, job name and password, an avatar image with its choose_avatar
 * container, and a cashier permission checkbox. Both inflate overloads end in bind, so every path
 * through them to a holder passes the same presence checks.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class FTellerInfoBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CheckBox cashierPermission;

  @NonNull
  public final LinearLayout chooseAvatar;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final EditText jobName;

  @NonNull
  public final EditText password;

  /**
   * Stores the views without checking them; only bind verifies that each one exists before calling
   * this.
   */
  public FTellerInfoBinding(@NonNull ScrollView rootView, @NonNull EditText account,
      @NonNull ImageView avatar, @NonNull CheckBox cashierPermission,
      @NonNull LinearLayout chooseAvatar, @NonNull EditText fullName, @NonNull EditText jobName,
      @NonNull EditText password) {
    this.rootView = rootView;
    this.account = account;
    this.avatar = avatar;
    this.cashierPermission = cashierPermission;
    this.chooseAvatar = chooseAvatar;
    this.fullName = fullName;
    this.jobName = jobName;
    this.password = password;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FTellerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached and without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FTellerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and addView below
    // attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.f_teller_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FTellerInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the first absent view in the order
    // account, avatar, cashier_permission, choose_avatar, full_name, job_name, password.
    missingId: {
      id = R.id.account;
      EditText account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cashier_permission;
      CheckBox cashierPermission = rootView.findViewById(id);
      if (cashierPermission == null) {
        break missingId;
      }

      id = R.id.choose_avatar;
      LinearLayout chooseAvatar = rootView.findViewById(id);
      if (chooseAvatar == null) {
        break missingId;
      }

      id = R.id.full_name;
      EditText fullName = rootView.findViewById(id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.job_name;
      EditText jobName = rootView.findViewById(id);
      if (jobName == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view handed to bind is not a ScrollView.
      return new FTellerInfoBinding((ScrollView) rootView, account, avatar, cashierPermission,
          chooseAvatar, fullName, jobName, password);
    }
    // Converts the numeric id into its package:type/name form so the message identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
