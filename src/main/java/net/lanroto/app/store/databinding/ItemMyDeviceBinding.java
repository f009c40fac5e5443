/*
 * Gives typed access to the views of the item_my_device layout: a CardView root holding five
 * TextViews. inflate builds the view tree and forwards its root to bind. bind looks up
 * activate_time, device_name, device_number, order_price and pro_phone in turn. It builds the
 * binding once all five are present and otherwise throws on the first missing one. Fields are
 * public and final, so callers read the views directly and never repeat the lookups.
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

public final class ItemMyDeviceBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView activateTime;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNumber;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView proPhone;

  /**
   * The constructor only stores references. All five TextView arguments share one type, so their
   * order alone decides which field each view lands in.
   */
  public ItemMyDeviceBinding(@NonNull CardView rootView, @NonNull TextView activateTime,
      @NonNull TextView deviceName, @NonNull TextView deviceNumber, @NonNull TextView orderPrice,
      @NonNull TextView proPhone) {
    this.rootView = rootView;
    this.activateTime = activateTime;
    this.deviceName = deviceName;
    this.deviceNumber = deviceNumber;
    this.orderPrice = orderPrice;
    this.proPhone = proPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root without layout parameters
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters at this step. Attaching happens in the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDeviceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The lookup order here decides which id the exception names when more than one view is
      // absent.
      id = R.id.activate_time;
      TextView activateTime = rootView.findViewById(id);
      if (activateTime == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_number;
      TextView deviceNumber = rootView.findViewById(id);
      if (deviceNumber == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      // pro_phone is the last check, so reaching the return means every child was found.
      id = R.id.pro_phone;
      TextView proPhone = rootView.findViewById(id);
      if (proPhone == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException at this cast, even though all
      // children were found.
      return new ItemMyDeviceBinding((CardView) rootView, activateTime, deviceName, deviceNumber,
          orderPrice, proPhone);
    }
    // The message names only the first missing id; later ids were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
