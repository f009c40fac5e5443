/*
 * Binds the dialog_delete layout, a LinearLayout root holding three TextViews. inflate builds the
 * tree and passes its root to bind, which finds the three views by ID in order and builds the
 * binding. The first absent view ends binding with an exception naming its ID.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class DialogDeleteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView deleteMessage;

  @NonNull
  public final TextView dialogDeleteCancel;

  @NonNull
  public final TextView dialogDeleteConfirm;

  /**
   * Stores the views without checks; only bind ensures they are non-null and belong to the same
   * layout.
   */
  public DialogDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView deleteMessage,
      @NonNull TextView dialogDeleteCancel, @NonNull TextView dialogDeleteConfirm) {
    this.rootView = rootView;
    this.deleteMessage = deleteMessage;
    this.dialogDeleteCancel = dialogDeleteCancel;
    this.dialogDeleteConfirm = dialogDeleteConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching keeps the returned view the dialog root,
    // which bind requires; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Breaking out of this block skips the return and lands on the error path, with id still set
    // to the failed lookup.
    missingId: {
      id = R.id.delete_message;
      TextView deleteMessage = rootView.findViewById(id);
      if (deleteMessage == null) {
        break missingId;
      }

      id = R.id.dialog_delete_cancel;
      TextView dialogDeleteCancel = rootView.findViewById(id);
      if (dialogDeleteCancel == null) {
        break missingId;
      }

      id = R.id.dialog_delete_confirm;
      TextView dialogDeleteConfirm = rootView.findViewById(id);
      if (dialogDeleteConfirm == null) {
        break missingId;
      }

      return new DialogDeleteBinding((LinearLayout) rootView, deleteMessage, dialogDeleteCancel,
          dialogDeleteConfirm);
    }
    // For example, if only dialog_delete_confirm is missing, the two earlier lookups succeed and
    // the message ends ":id/dialog_delete_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
