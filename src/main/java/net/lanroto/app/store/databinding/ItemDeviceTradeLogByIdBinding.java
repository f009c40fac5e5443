/*
 * Binds the item_device_trade_log_by_id layout: a CardView root with five TextViews addressed by
 * the ids device_name, device_number, receiver_phone, trade_time and transfer_phone. inflate
 * builds the view tree and hands it to bind, which resolves each TextView by id in a fixed order
 * and either returns a fully populated instance or throws naming the first absent id.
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

/**
 * 设备交易记录项布局的ViewBinding类。
 */
public final class ItemDeviceTradeLogByIdBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNumber;

  @NonNull
  public final TextView receiverPhone;

  @NonNull
  public final TextView tradeTime;

  @NonNull
  public final TextView transferPhone;

  public ItemDeviceTradeLogByIdBinding(@NonNull CardView rootView, @NonNull TextView deviceName,
      @NonNull TextView deviceNumber, @NonNull TextView receiverPhone, @NonNull TextView tradeTime,
      @NonNull TextView transferPhone) {
    this.rootView = rootView;
    this.deviceName = deviceName;
    this.deviceNumber = deviceNumber;
    this.receiverPhone = receiverPhone;
    this.tradeTime = tradeTime;
    this.transferPhone = transferPhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceTradeLogByIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceTradeLogByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the attach step calls addView on
    // it.
    View root = inflater.inflate(R.layout.item_device_trade_log_by_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceTradeLogByIdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path; reaching the
    // return means all five views were found.
    missingId: {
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

      id = R.id.receiver_phone;
      TextView receiverPhone = rootView.findViewById(id);
      if (receiverPhone == null) {
        break missingId;
      }

      id = R.id.trade_time;
      TextView tradeTime = rootView.findViewById(id);
      if (tradeTime == null) {
        break missingId;
      }

      id = R.id.transfer_phone;
      TextView transferPhone = rootView.findViewById(id);
      if (transferPhone == null) {
        break missingId;
      }

      return new ItemDeviceTradeLogByIdBinding((CardView) rootView, deviceName, deviceNumber,
          receiverPhone, tradeTime, transferPhone);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
