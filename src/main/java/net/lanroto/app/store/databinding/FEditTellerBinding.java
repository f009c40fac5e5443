/*
 * Holds typed references to the views of the f_edit_teller layout so callers skip repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds the
 * ten required child views by ID and throws an exception naming the first one that is absent.
 * Every field is final and set once in the constructor, so a binding always points at the tree it
 * was made from, and getRoot returns the ScrollView that tree hangs from.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public final class FEditTellerBinding implements ViewBinding {
  /**
   * Top of the inflated tree; it is the object getRoot returns and the one bind casts from its
   * argument.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox cashierPermission;

  @NonNull
  public final LinearLayout chooseAvatar;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText fullName;

  @NonNull
  public final EditText jobName;

  @NonNull
  public final EditText password;

  /**
   * Typed as the project's own item view. The generic findViewById assignment in bind throws
   * ClassCastException if the view with this ID is of another class.
   */
  @NonNull
  public final SettingCenterItem scSubStore;

  /**
   * Takes views that have already been found. bind is the usual way in, since it checks each view
   * before calling this.
   */
  public FEditTellerBinding(@NonNull ScrollView rootView, @NonNull EditText account,
      @NonNull ImageView avatar, @NonNull TextView cancel, @NonNull CheckBox cashierPermission,
      @NonNull LinearLayout chooseAvatar, @NonNull TextView confirm, @NonNull EditText fullName,
      @NonNull EditText jobName, @NonNull EditText password, @NonNull SettingCenterItem scSubStore) {
    this.rootView = rootView;
    this.account = account;
    this.avatar = avatar;
    this.cancel = cancel;
    this.cashierPermission = cashierPermission;
    this.chooseAvatar = chooseAvatar;
    this.confirm = confirm;
    this.fullName = fullName;
    this.jobName = jobName;
    this.password = password;
    this.scSubStore = scSubStore;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FEditTellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FEditTellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. A
    // given parent still lets the inflater build matching layout params, and attaching is then
    // done by hand below.
    View root = inflater.inflate(R.layout.f_edit_teller, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FEditTellerBinding bind(@NonNull View rootView) {
    // id is written before each lookup, so when a break leaves the block it names the first view
    // not found. For example, if account and avatar resolve but cancel does not, id holds
    // R.id.cancel.
    int id;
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

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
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

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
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

      id = R.id.sc_sub_store;
      SettingCenterItem scSubStore = rootView.findViewById(id);
      if (scSubStore == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast assumes the layout's root is a
      // ScrollView and throws ClassCastException otherwise.
      return new FEditTellerBinding((ScrollView) rootView, account, avatar, cancel, cashierPermission,
          chooseAvatar, confirm, fullName, jobName, password, scSubStore);
    }
    // Turns the numeric ID back into its full resource name so the exception message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
