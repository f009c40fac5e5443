/*
 * Holds direct references to the views of the item_device_integral_log layout so callers can fill
 * them without repeated lookups. Either inflate overload creates the view tree and hands it to
 * bind, which looks up the eight required children by id, stops at the first one absent, and
 * otherwise wraps them with the CardView root in a new instance. All fields are final and set once
 * in the constructor, so an instance always points at one fixed tree.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

/**
 * 设备积分记录项布局的ViewBinding类。
 */
public final class ItemDeviceIntegralLogBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the passed view to CardView, so the layout root must be
   * a CardView.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView deviceNumber;

  @NonNull
  public final TextView fee;

  @NonNull
  public final LinearLayout layoutDeviceNumber;

  @NonNull
  public final LinearLayout layoutOrderNumber;

  @NonNull
  public final LinearLayout layoutTradeTime;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView typeName;

  public ItemDeviceIntegralLogBinding(@NonNull CardView rootView, @NonNull TextView deviceNumber,
      @NonNull TextView fee, @NonNull LinearLayout layoutDeviceNumber,
      @NonNull LinearLayout layoutOrderNumber, @NonNull LinearLayout layoutTradeTime,
      @NonNull TextView orderNumber, @NonNull TextView time, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.deviceNumber = deviceNumber;
    this.fee = fee;
    this.layoutDeviceNumber = layoutDeviceNumber;
    this.layoutOrderNumber = layoutOrderNumber;
    this.layoutTradeTime = layoutTradeTime;
    this.orderNumber = orderNumber;
    this.time = time;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceIntegralLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout parameters have no parent to resolve against
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceIntegralLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout root
    // itself rather than the parent, while a given parent still supplies layout parameters.
    // Attaching is then done by hand, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_device_integral_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceIntegralLogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view;
    // lookups run in this order and stop at the first miss.
    missingId: {
      id = R.id.device_number;
      TextView deviceNumber = rootView.findViewById(id);
      if (deviceNumber == null) {
        break missingId;
      }

      id = R.id.fee;
      TextView fee = rootView.findViewById(id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.layout_device_number;
      LinearLayout layoutDeviceNumber = rootView.findViewById(id);
      if (layoutDeviceNumber == null) {
        break missingId;
      }

      id = R.id.layout_order_number;
      LinearLayout layoutOrderNumber = rootView.findViewById(id);
      if (layoutOrderNumber == null) {
        break missingId;
      }

      id = R.id.layout_trade_time;
      LinearLayout layoutTradeTime = rootView.findViewById(id);
      if (layoutTradeTime == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      return new ItemDeviceIntegralLogBinding((CardView) rootView, deviceNumber, fee,
          layoutDeviceNumber, layoutOrderNumber, layoutTradeTime, orderNumber, time, typeName);
    }
    // Example: if device_number is found but fee is not, id still holds R.id.fee and the message
    // ends with that id's resource name, in the package:id/fee form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
