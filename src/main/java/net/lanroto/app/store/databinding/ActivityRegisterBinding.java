/*
 * Holds typed references to the views of the activity_register layout, so callers can use them
 * without doing their own lookups. A caller gets a binding either through inflate, which builds
 * the view tree, may attach it to a parent and then calls bind, or by handing an existing tree to
 * bind. bind looks up each required id under the root in a fixed order and passes all the views to
 * the constructor, which stores them in final fields. If any lookup comes back empty, no binding
 * is made and the exception names the first id that was missing.
 */
package net.lanroto.app.store.databinding;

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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbRegisterAgreement;

  @NonNull
  public final CheckBox changePasswordDisplay;

  @NonNull
  public final EditText etPromoteUsername;

  @NonNull
  public final TextView register;

  @NonNull
  public final TextView registerGetSms;

  @NonNull
  public final EditText registerPassword;

  @NonNull
  public final EditText registerSms;

  @NonNull
  public final EditText registerUserName;

  @NonNull
  public final ImageView shadowLayout;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvPrivacyAgreement;

  @NonNull
  public final TextView tvRegisterAgreement;

  /**
   * Arguments follow the order of bind's lookups, with the root first. Each field is final and
   * assigned exactly once here.
   */
  public ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbRegisterAgreement, @NonNull CheckBox changePasswordDisplay,
      @NonNull EditText etPromoteUsername, @NonNull TextView register,
      @NonNull TextView registerGetSms, @NonNull EditText registerPassword,
      @NonNull EditText registerSms, @NonNull EditText registerUserName,
      @NonNull ImageView shadowLayout, @NonNull TextView tv, @NonNull TextView tvPrivacyAgreement,
      @NonNull TextView tvRegisterAgreement) {
    this.rootView = rootView;
    this.cbRegisterAgreement = cbRegisterAgreement;
    this.changePasswordDisplay = changePasswordDisplay;
    this.etPromoteUsername = etPromoteUsername;
    this.register = register;
    this.registerGetSms = registerGetSms;
    this.registerPassword = registerPassword;
    this.registerSms = registerSms;
    this.registerUserName = registerUserName;
    this.shadowLayout = shadowLayout;
    this.tv = tv;
    this.tvPrivacyAgreement = tvPrivacyAgreement;
    this.tvRegisterAgreement = tvRegisterAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes cannot become layout parameters,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate gets false for attachToRoot so that it returns this layout's root and not the
    // parent. The parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      // The parent must not be null when attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id before its lookup, so when a lookup returns null and the code breaks out,
    // id holds the id that failed. Twelve views must all be found before the return at the end of
    // the block is reached.
    missingId: {
      id = R.id.cb_register_agreement;
      // findViewById is generic, so the cast to CheckBox happens at this assignment. A view of
      // another type under this id throws ClassCastException here and does not reach the
      // missing-view message.
      CheckBox cbRegisterAgreement = rootView.findViewById(id);
      if (cbRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.change_password_display;
      CheckBox changePasswordDisplay = rootView.findViewById(id);
      if (changePasswordDisplay == null) {
        break missingId;
      }

      id = R.id.et_promote_username;
      EditText etPromoteUsername = rootView.findViewById(id);
      if (etPromoteUsername == null) {
        break missingId;
      }

      id = R.id.register;
      TextView register = rootView.findViewById(id);
      if (register == null) {
        break missingId;
      }

      id = R.id.register_get_sms;
      TextView registerGetSms = rootView.findViewById(id);
      if (registerGetSms == null) {
        break missingId;
      }

      id = R.id.register_password;
      EditText registerPassword = rootView.findViewById(id);
      if (registerPassword == null) {
        break missingId;
      }

      id = R.id.register_sms;
      EditText registerSms = rootView.findViewById(id);
      if (registerSms == null) {
        break missingId;
      }

      id = R.id.register_user_name;
      EditText registerUserName = rootView.findViewById(id);
      if (registerUserName == null) {
        break missingId;
      }

      id = R.id.shadow_layout;
      // This field is typed ImageView whatever its name suggests, so the layout must put an
      // ImageView, or a subclass of it, under this id.
      ImageView shadowLayout = rootView.findViewById(id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_privacy_agreement;
      TextView tvPrivacyAgreement = rootView.findViewById(id);
      if (tvPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_register_agreement;
      TextView tvRegisterAgreement = rootView.findViewById(id);
      if (tvRegisterAgreement == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, cbRegisterAgreement,
          changePasswordDisplay, etPromoteUsername, register, registerGetSms, registerPassword,
          registerSms, registerUserName, shadowLayout, tv, tvPrivacyAgreement,
          tvRegisterAgreement);
    }
    // The message carries the full resource name, e.g.
    // net.lanroto.app.store:id/tv_register_agreement.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though no null was dereferenced. Code that
    // catches it can read the missing id from its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
