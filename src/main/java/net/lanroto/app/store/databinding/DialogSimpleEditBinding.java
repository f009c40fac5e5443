/*
 * Binds R.layout.dialog_simple_edit, whose root is a LinearLayout, to a desc TextView, an EditText
 * and a confirm TextView. inflate creates the tree and passes the root to bind. bind looks up the
 * three children in turn and builds the binding only when all are present. It throws with the
 * first missing id otherwise.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class DialogSimpleEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText dialogSimpleEdit;

  @NonNull
  public final TextView simpleConfirm;

  public DialogSimpleEditBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull EditText dialogSimpleEdit, @NonNull TextView simpleConfirm) {
    this.rootView = rootView;
    this.desc = desc;
    this.dialogSimpleEdit = dialogSimpleEdit;
    this.simpleConfirm = simpleConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-derived layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching happens through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_simple_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleEditBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the order desc, dialog_simple_edit, simple_confirm. If both desc and
      // simple_confirm are missing, the message names desc.
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.dialog_simple_edit;
      EditText dialogSimpleEdit = rootView.findViewById(id);
      if (dialogSimpleEdit == null) {
        break missingId;
      }

      id = R.id.simple_confirm;
      TextView simpleConfirm = rootView.findViewById(id);
      if (simpleConfirm == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the given view is not a LinearLayout.
      return new DialogSimpleEditBinding((LinearLayout) rootView, desc, dialogSimpleEdit,
          simpleConfirm);
    }
    // id holds the id of the lookup that returned null, and getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
