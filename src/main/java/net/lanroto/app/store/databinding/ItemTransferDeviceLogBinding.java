/*
 * Holds typed references to the views of the item_transfer_device_log layout, whose root is a
 * CardView. The inflate overloads create that layout, add it to a parent when asked, and pass the
 * root to bind. bind looks up each required child by id and either builds the binding or throws,
 * naming the first id it could not find. Every field is final and set once in the constructor, so
 * a binding always refers to the view tree that was passed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

public final class ItemTransferDeviceLogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final TextView deviceCount;

  /**
   * This class only holds the RecyclerView reference and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView innerRcy;

  @NonNull
  public final TextView tradePhone;

  @NonNull
  public final TextView tradeTypeName;

  @NonNull
  public final LinearLayout tradeUserInfo;

  @NonNull
  public final TextView transferTypeName;

  public ItemTransferDeviceLogBinding(@NonNull CardView rootView, @NonNull TextView addTime,
      @NonNull TextView deviceCount, @NonNull RecyclerView innerRcy, @NonNull TextView tradePhone,
      @NonNull TextView tradeTypeName, @NonNull LinearLayout tradeUserInfo,
      @NonNull TextView transferTypeName) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.deviceCount = deviceCount;
    this.innerRcy = innerRcy;
    this.tradePhone = tradePhone;
    this.tradeTypeName = tradeTypeName;
    this.tradeUserInfo = tradeUserInfo;
    this.transferTypeName = transferTypeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransferDeviceLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes from XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransferDeviceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's type;
    // attachToRoot stays false and attaching is left to addView below, so the returned root is
    // always the inflated layout itself and never the parent.
    View root = inflater.inflate(R.layout.item_transfer_device_log, parent, false);
    if (attachToParent) {
      // Precondition: if attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransferDeviceLogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the exception below. The label and the later local variable share a name, which
    // Java allows because labels have their own namespace.
    missingId: {
      id = R.id.add_time;
      // The result is cast to the type of the local it is assigned to, so a view with this id but
      // of another class throws ClassCastException instead of taking the break.
      TextView addTime = rootView.findViewById(id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.device_count;
      TextView deviceCount = rootView.findViewById(id);
      if (deviceCount == null) {
        break missingId;
      }

      id = R.id.inner_rcy;
      RecyclerView innerRcy = rootView.findViewById(id);
      if (innerRcy == null) {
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

      id = R.id.trade_user_info;
      LinearLayout tradeUserInfo = rootView.findViewById(id);
      if (tradeUserInfo == null) {
        break missingId;
      }

      id = R.id.transfer_type_name;
      TextView transferTypeName = rootView.findViewById(id);
      if (transferTypeName == null) {
        break missingId;
      }

      // This cast assumes the layout root is a CardView; bind called on any other view passes
      // every lookup and then throws ClassCastException here.
      return new ItemTransferDeviceLogBinding((CardView) rootView, addTime, deviceCount, innerRcy,
          tradePhone, tradeTypeName, tradeUserInfo, transferTypeName);
    }
    // Gives a name such as "net.lanroto.app.store:id/add_time" for the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
