/*
 * Binds the item_teller_terminal_info layout, a LinearLayout root with two TextViews, to typed
 * fields. The inflate overloads build the tree and call bind. bind finds loginTime and then
 * terminalId, returning a binding only if both are present, and otherwise throws with the name of
 * the missing id.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemTellerTerminalInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView loginTime;

  @NonNull
  public final TextView terminalId;

  public ItemTellerTerminalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView loginTime, @NonNull TextView terminalId) {
    this.rootView = rootView;
    this.loginTime = loginTime;
    this.terminalId = terminalId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTellerTerminalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTellerTerminalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below rather than by the inflater, so this call returns the layout root
    // that bind casts.
    View root = inflater.inflate(R.layout.item_teller_terminal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTellerTerminalInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // If loginTime is missing, that id is reported even when terminalId is missing too, because
    // the checks stop at the first failure.
    missingId: {
      id = R.id.login_time;
      TextView loginTime = rootView.findViewById(id);
      if (loginTime == null) {
        break missingId;
      }

      id = R.id.terminal_id;
      TextView terminalId = rootView.findViewById(id);
      if (terminalId == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ItemTellerTerminalInfoBinding((LinearLayout) rootView, loginTime, terminalId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
