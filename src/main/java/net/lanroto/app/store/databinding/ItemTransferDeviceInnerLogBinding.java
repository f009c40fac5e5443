/*
 * Binds the item_transfer_device_inner_log layout, a LinearLayout root with two TextViews, to
 * typed fields. The inflate overloads build the tree and call bind. bind finds count and then
 * name, returning a binding only if both exist, and otherwise throws with the first missing id's
 * resource name.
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

public final class ItemTransferDeviceInnerLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView name;

  public ItemTransferDeviceInnerLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView count, @NonNull TextView name) {
    this.rootView = rootView;
    this.count = count;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferDeviceInnerLogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferDeviceInnerLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, this returns the LinearLayout root itself, and parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_transfer_device_inner_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferDeviceInnerLogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Stops at the first absent view, so count is reported ahead of name when both are missing.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Assumes a LinearLayout root, and a different root type throws ClassCastException.
      return new ItemTransferDeviceInnerLogBinding((LinearLayout) rootView, count, name);
    }
    // Turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
