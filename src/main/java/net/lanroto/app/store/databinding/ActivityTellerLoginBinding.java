/*
 * Gives typed access to the views of the activity_teller_login layout, so callers need no lookups
 * of their own. Both inflate overloads build the view tree and then hand it to bind, and a caller
 * can also pass an existing tree to bind directly. bind finds seven child views by id in a fixed
 * order and builds the object only when all seven are present. If one is missing it throws and
 * names the first missing id.
 */
package net.lanroto.app.store.databinding;

import android.customize.module.base.view.ClearEditText;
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

import net.lanroto.app.store.R;

public final class ActivityTellerLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView login;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final ClearEditText loginUserName;

  @NonNull
  public final ClearEditText subStoreId;

  @NonNull
  public final TextView tellerName;

  public ActivityTellerLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull CardView cardView, @NonNull TextView login, @NonNull EditText loginPassword,
      @NonNull ClearEditText loginUserName, @NonNull ClearEditText subStoreId,
      @NonNull TextView tellerName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cardView = cardView;
    this.login = login;
    this.loginPassword = loginPassword;
    this.loginUserName = loginUserName;
    this.subStoreId = subStoreId;
    this.tellerName = tellerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTellerLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTellerLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root. Attaching is
    // done below by addView, so the value returned is always the layout's own root, never the
    // parent.
    View root = inflater.inflate(R.layout.activity_teller_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTellerLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so after any break id still holds the id that failed.
    // For example, if both avatar and teller_name are absent, only avatar is reported.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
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
      ClearEditText loginUserName = rootView.findViewById(id);
      if (loginUserName == null) {
        break missingId;
      }

      id = R.id.sub_store_id;
      ClearEditText subStoreId = rootView.findViewById(id);
      if (subStoreId == null) {
        break missingId;
      }

      id = R.id.teller_name;
      TextView tellerName = rootView.findViewById(id);
      if (tellerName == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The cast throws ClassCastException
      // if the layout's root is not a LinearLayout.
      return new ActivityTellerLoginBinding((LinearLayout) rootView, avatar, cardView, login,
          loginPassword, loginUserName, subStoreId, tellerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
