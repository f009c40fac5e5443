/*
 * Wraps the item_teller layout, a CardView root with two ImageViews, one LinearLayout and eight
 * TextViews, in an object whose public final fields point straight at those views. The inflate
 * overloads create the tree and pass its root to bind. bind resolves all eleven children by id in
 * a fixed order and builds the binding only if every lookup succeeds. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id not found. A binding is tied to
 * one inflated tree, so each item view needs its own instance.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemTellerBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView btnLogout;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView edit;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView loginState;

  @NonNull
  public final TextView tellerAccount;

  @NonNull
  public final TextView tellerJob;

  @NonNull
  public final TextView tellerName;

  @NonNull
  public final TextView tellerPassword;

  public ItemTellerBinding(@NonNull CardView rootView, @NonNull ImageView avatar,
      @NonNull ImageView btnLogout, @NonNull TextView delete, @NonNull TextView edit,
      @NonNull LinearLayout editLayout, @NonNull TextView idNumber, @NonNull TextView loginState,
      @NonNull TextView tellerAccount, @NonNull TextView tellerJob, @NonNull TextView tellerName,
      @NonNull TextView tellerPassword) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnLogout = btnLogout;
    this.delete = delete;
    this.edit = edit;
    this.editLayout = editLayout;
    this.idNumber = idNumber;
    this.loginState = loginState;
    this.tellerAccount = tellerAccount;
    this.tellerJob = tellerJob;
    this.tellerName = tellerName;
    this.tellerPassword = tellerPassword;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without a container's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but never lets the inflater attach, so the returned
    // view is the CardView root and not the parent.
    View root = inflater.inflate(R.layout.item_teller, parent, false);
    if (attachToParent) {
      // Attaches only after inflating, and only when asked. A null parent with attachToParent true
      // fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTellerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The first null result breaks out of this block with id naming that view. Reaching the return
    // means all eleven lookups found a view.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      ImageView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.delete;
      TextView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // findViewById infers its type from the target variable, so if this id exists but belongs to
      // a view that is not a LinearLayout, the assignment throws ClassCastException instead of
      // reaching the null check.
      id = R.id.edit_layout;
      LinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.id_number;
      TextView idNumber = rootView.findViewById(id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.login_state;
      TextView loginState = rootView.findViewById(id);
      if (loginState == null) {
        break missingId;
      }

      id = R.id.teller_account;
      TextView tellerAccount = rootView.findViewById(id);
      if (tellerAccount == null) {
        break missingId;
      }

      id = R.id.teller_job;
      TextView tellerJob = rootView.findViewById(id);
      if (tellerJob == null) {
        break missingId;
      }

      id = R.id.teller_name;
      TextView tellerName = rootView.findViewById(id);
      if (tellerName == null) {
        break missingId;
      }

      id = R.id.teller_password;
      TextView tellerPassword = rootView.findViewById(id);
      if (tellerPassword == null) {
        break missingId;
      }

      // The constructor's argument order must match its parameter list. Several parameters share
      // the TextView type, so a swap here would still compile but bind the wrong views.
      return new ItemTellerBinding((CardView) rootView, avatar, btnLogout, delete, edit, editLayout,
          idNumber, loginState, tellerAccount, tellerJob, tellerName, tellerPassword);
    }
    // Resolved only on failure, so the resource-name lookup costs nothing on the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
