/*
 * Gives typed access to the views of the activity_transfer_device_log_detail layout, whose root is
 * a NestedScrollView. The layout holds five text views and two lists. The inflate overloads build
 * the tree and pass it to bind. bind finds the seven child views in a fixed order and builds the
 * object only if every one is found. Otherwise it throws NullPointerException naming the first
 * missing id, so no field is ever left null.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ActivityTransferDeviceLogDetailBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView deviceCount;

  @NonNull
  public final RecyclerView rcyDeviceCount;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tradePhone;

  @NonNull
  public final TextView tradeTypeName;

  @NonNull
  public final TextView transferTypeName;

  public ActivityTransferDeviceLogDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView deviceCount, @NonNull RecyclerView rcyDeviceCount,
      @NonNull RecyclerView recyclerview, @NonNull TextView time, @NonNull TextView tradePhone,
      @NonNull TextView tradeTypeName, @NonNull TextView transferTypeName) {
    this.rootView = rootView;
    this.deviceCount = deviceCount;
    this.rcyDeviceCount = rcyDeviceCount;
    this.recyclerview = recyclerview;
    this.time = time;
    this.tradePhone = tradePhone;
    this.tradeTypeName = tradeTypeName;
    this.transferTypeName = transferTypeName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransferDeviceLogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferDeviceLogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below attaches the view when asked, and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_transfer_device_log_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransferDeviceLogDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run device_count, rcy_device_count, recyclerview, time, trade_phone,
      // trade_type_name, transfer_type_name. The earliest missing id in this order is the one
      // reported.
      id = R.id.device_count;
      TextView deviceCount = rootView.findViewById(id);
      if (deviceCount == null) {
        break missingId;
      }

      id = R.id.rcy_device_count;
      // rcy_device_count and recyclerview are two separate lists, each required on its own, and
      // each must be a RecyclerView or the assignment throws ClassCastException.
      RecyclerView rcyDeviceCount = rootView.findViewById(id);
      if (rcyDeviceCount == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.trade_phone;
      TextView tradePhone = rootView.findViewById(id);
      if (tradePhone == null) {
        break missingId;
      }

      id = R.id.trade_type_name;
      TextView tradeTypeName = rootView.findViewById(id);
      if (tradeTypeName == null) {
        break missingId;
      }

      id = R.id.transfer_type_name;
      TextView transferTypeName = rootView.findViewById(id);
      if (transferTypeName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root must be a NestedScrollView, or
      // this cast throws ClassCastException.
      return new ActivityTransferDeviceLogDetailBinding((NestedScrollView) rootView, deviceCount,
          rcyDeviceCount, recyclerview, time, tradePhone, tradeTypeName, transferTypeName);
    }
    // id holds the last lookup tried, which is the one that failed, and getResourceName makes it
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
