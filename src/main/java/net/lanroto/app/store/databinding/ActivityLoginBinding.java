/*
 * Binds the login layout's ConstraintLayout root and eight child views to typed fields, each found
 * once at bind time. Both inflate overloads inflate the layout resource and delegate to bind,
 * which may also wrap an already inflated tree. Lookups run in a fixed order and stop at the first
 * id not found, which is reported in a NullPointerException.
 */
package net.lanroto.app.store.databinding;

import android.customize.module.base.view.ClearEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox changePasswordDisplay;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ClearEditText loginUserName;

  @NonNull
  public final ImageView shadowLayout;

  @NonNull
  public final TextView toRegister;

  @NonNull
  public final TextView tv;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox changePasswordDisplay, @NonNull TextView forgetPassword,
      @NonNull TextView login, @NonNull EditText loginPassword,
      @NonNull ClearEditText loginUserName, @NonNull ImageView shadowLayout,
      @NonNull TextView toRegister, @NonNull TextView tv) {
    this.rootView = rootView;
    this.changePasswordDisplay = changePasswordDisplay;
    this.forgetPassword = forgetPassword;
    this.login = login;
    this.loginPassword = loginPassword;
    this.loginUserName = loginUserName;
    this.shadowLayout = shadowLayout;
    this.toRegister = toRegister;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit: any null lookup breaks out with id still holding
    // the id that failed. For example, a layout missing login_password stops at that step with id
    // equal to R.id.login_password, and the later lookups never run.
    missingId: {
      id = R.id.change_password_display;
      CheckBox changePasswordDisplay = rootView.findViewById(id);
      if (changePasswordDisplay == null) {
        break missingId;
      }

      id = R.id.forget_password;
      TextView forgetPassword = rootView.findViewById(id);
      if (forgetPassword == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = rootView.findViewById(id);
      if (login == null) {
        break missingId;
      }

      id = R.id.login_password;
      EditText loginPassword = rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_user_name;
      // findViewById infers its return type from this declaration, so a view with this id but of a
      // different class throws ClassCastException rather than returning null.
      ClearEditText loginUserName = rootView.findViewById(id);
      if (loginUserName == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      ImageView shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.to_register;
      TextView toRegister = rootView.findViewById(id);
      if (toRegister == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, changePasswordDisplay,
          forgetPassword, login, loginPassword, loginUserName, shadowLayout, toRegister, tv);
    }
    // Only reached after a break. getResourceName turns the numeric id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
