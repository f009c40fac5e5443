/*
 * Gives typed, final references to the three required views of the activity_quick_colletion
 * layout, whose top view is a ScrollView. inflate builds the tree and passes its root to bind.
 * bind looks up the children in order and throws, naming the first ID that was absent, if any
 * lookup fails.
 */
package net.lanroto.app.store.databinding;

import android.customize.module.base.view.ClearEditText;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityQuickColletionBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so a layout with a different top element fails with a
   * ClassCastException.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ClearEditText amount;

  @NonNull
  public final CheckBox cbPrintTicket;

  @NonNull
  public final TextView confirm;

  /**
   * Assigns the views without checks; only bind ensures they are non-null.
   */
  public ActivityQuickColletionBinding(@NonNull ScrollView rootView, @NonNull ClearEditText amount,
      @NonNull CheckBox cbPrintTicket, @NonNull TextView confirm) {
    this.rootView = rootView;
    this.amount = amount;
    this.cbPrintTicket = cbPrintTicket;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickColletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickColletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that only attachToParent below controls adding the view; parent is still
    // used for layout params.
    View root = inflater.inflate(R.layout.activity_quick_colletion, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickColletionBinding bind(@NonNull View rootView) {
    // After a break, id names the view whose lookup returned null.
    int id;
    // The lines after this block run only when a lookup fails, because success returns from inside
    // it.
    missingId: {
      id = R.id.amount;
      ClearEditText amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cb_print_ticket;
      CheckBox cbPrintTicket = rootView.findViewById(id);
      if (cbPrintTicket == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      return new ActivityQuickColletionBinding((ScrollView) rootView, amount, cbPrintTicket,
          confirm);
    }
    // The full package:type/entry name of the missing ID goes into the unchecked exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
