/*
 * Gives typed access to the two views of the activity_trade_device_log_edit layout, a confirm text
 * view and an edit field under a LinearLayout root. The inflate overloads build the tree and pass
 * it to bind. bind checks confirm, then edit_text, and throws on the first one that is missing.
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

public final class ActivityTradeDeviceLogEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final EditText editText;

  public ActivityTradeDeviceLogEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull EditText editText) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeDeviceLogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeDeviceLogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; addView below attaches the view when asked, and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_trade_device_log_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeDeviceLogEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // Assigning the found view to EditText casts it, so a view of another class at edit_text
      // throws ClassCastException instead of leaving the block.
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a LinearLayout, or this cast throws.
      return new ActivityTradeDeviceLogEditBinding((LinearLayout) rootView, confirm, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
