/*
 * Binds the two text views of the item_transfer_device_log_detail layout under a CardView root.
 * Creation follows the same path as the other bindings: inflate, an optional addView to the
 * parent, then bind, which checks device_name and then device_number and throws naming the first
 * one missing.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemTransferDeviceLogDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNumber;

  public ItemTransferDeviceLogDetailBinding(@NonNull CardView rootView,
      @NonNull TextView deviceName, @NonNull TextView deviceNumber) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.deviceNumber = deviceNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferDeviceLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferDeviceLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; if attachToParent is true and parent is null, the addView
    // call below throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_transfer_device_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferDeviceLogDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.device_name;
      // Assigning the lookup result to a TextView casts it, so a view with this id but of another
      // class throws ClassCastException rather than reaching the break.
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_number;
      TextView deviceNumber = rootView.findViewById(id);
      if (deviceNumber == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; the constructor is reached only when both
      // lookups returned views.
      return new ItemTransferDeviceLogDetailBinding((CardView) rootView, deviceName, deviceNumber);
    }
    // For example, if device_name exists but device_number does not, id still holds
    // R.id.device_number and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
