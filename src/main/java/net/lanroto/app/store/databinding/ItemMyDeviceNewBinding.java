/*
 * Gives direct references to the views of the item_my_device_new layout so callers can reach them
 * without repeated lookups. Either inflate method builds the layout from resources and hands its
 * root to bind. bind looks up seventeen child views by id and passes them, with the root, to the
 * constructor. bind throws a NullPointerException naming the first id it cannot find, so it only
 * returns a binding when every listed view exists. All fields are final and set once, and getRoot
 * gives back the top LinearLayout.
 */
package net.lanroto.app.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import net.lanroto.app.store.R;

/**
 * Implementing ViewBinding lets code that accepts any binding call getRoot on this one without
 * knowing its concrete type.
 */
public final class ItemMyDeviceNewBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout; bind throws ClassCastException before
   * reaching the constructor if the layout's top view is some other type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activatePeople;

  @NonNull
  public final TextView activateTime;

  @NonNull
  public final TextView bindStore;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceNumber;

  @NonNull
  public final CheckBox itemCb;

  @NonNull
  public final LinearLayout layoutActivatePeople;

  @NonNull
  public final LinearLayout layoutActivateTime;

  @NonNull
  public final LinearLayout layoutActivatedPrice;

  @NonNull
  public final LinearLayout layoutBindStore;

  @NonNull
  public final LinearLayout layoutTradePhone;

  @NonNull
  public final LinearLayout layoutTradeTime;

  @NonNull
  public final ImageView markActivated;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView toActive;

  @NonNull
  public final TextView tradePhone;

  @NonNull
  public final TextView tradeTime;

  /**
   * Stores each argument as given, with no lookups and no null checks. bind is the path that
   * guarantees every view was found, so a direct caller must supply non-null views itself.
   */
  public ItemMyDeviceNewBinding(@NonNull LinearLayout rootView, @NonNull TextView activatePeople,
      @NonNull TextView activateTime, @NonNull TextView bindStore, @NonNull TextView deviceName,
      @NonNull TextView deviceNumber, @NonNull CheckBox itemCb,
      @NonNull LinearLayout layoutActivatePeople, @NonNull LinearLayout layoutActivateTime,
      @NonNull LinearLayout layoutActivatedPrice, @NonNull LinearLayout layoutBindStore,
      @NonNull LinearLayout layoutTradePhone, @NonNull LinearLayout layoutTradeTime,
      @NonNull ImageView markActivated, @NonNull TextView orderPrice, @NonNull TextView toActive,
      @NonNull TextView tradePhone, @NonNull TextView tradeTime) {
    this.rootView = rootView;
    this.activatePeople = activatePeople;
    this.activateTime = activateTime;
    this.bindStore = bindStore;
    this.deviceName = deviceName;
    this.deviceNumber = deviceNumber;
    this.itemCb = itemCb;
    this.layoutActivatePeople = layoutActivatePeople;
    this.layoutActivateTime = layoutActivateTime;
    this.layoutActivatedPrice = layoutActivatedPrice;
    this.layoutBindStore = layoutBindStore;
    this.layoutTradePhone = layoutTradePhone;
    this.layoutTradeTime = layoutTradeTime;
    this.markActivated = markActivated;
    this.orderPrice = orderPrice;
    this.toActive = toActive;
    this.tradePhone = tradePhone;
    this.tradeTime = tradeTime;
  }

  /**
   * Returns the same root object on every call: the one inflate created or the one passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a parent; LayoutInflater ignores the
   * root's own XML layout attributes when there is no parent to build params from.
   */
  @NonNull
  public static ItemMyDeviceNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot fixed at false, so the parent only supplies layout params, and then
   * adds the root by hand when asked. Passing true for attachToParent therefore requires a
   * non-null parent.
   */
  @NonNull
  public static ItemMyDeviceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_device_new, parent, false);
    // Adding the view after inflating keeps bind's input as the layout's own root. LayoutInflater
    // would return the parent instead if it did the attaching itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child under rootView in a fixed order and stops at the first one that is
   * missing. id always holds the id of the lookup in progress, so after a break it names the
   * missing view. For example, if activate_people and activate_time are found but bind_store is
   * not, id is R.id.bind_store when the block exits. When several views are missing, only the
   * earliest in this order is reported.
   */
  @NonNull
  public static ItemMyDeviceNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.activate_people;
      TextView activatePeople = rootView.findViewById(id);
      if (activatePeople == null) {
        break missingId;
      }

      id = R.id.activate_time;
      TextView activateTime = rootView.findViewById(id);
      if (activateTime == null) {
        break missingId;
      }

      id = R.id.bind_store;
      TextView bindStore = rootView.findViewById(id);
      if (bindStore == null) {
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

      // findViewById casts to the declared local type, so a view with this id that is not a
      // CheckBox fails with ClassCastException rather than a missing-view error.
      id = R.id.item_cb;
      CheckBox itemCb = rootView.findViewById(id);
      if (itemCb == null) {
        break missingId;
      }

      id = R.id.layout_activate_people;
      LinearLayout layoutActivatePeople = rootView.findViewById(id);
      if (layoutActivatePeople == null) {
        break missingId;
      }

      id = R.id.layout_activate_time;
      LinearLayout layoutActivateTime = rootView.findViewById(id);
      if (layoutActivateTime == null) {
        break missingId;
      }

      id = R.id.layout_activated_price;
      LinearLayout layoutActivatedPrice = rootView.findViewById(id);
      if (layoutActivatedPrice == null) {
        break missingId;
      }

      id = R.id.layout_bind_store;
      LinearLayout layoutBindStore = rootView.findViewById(id);
      if (layoutBindStore == null) {
        break missingId;
      }

      id = R.id.layout_trade_phone;
      LinearLayout layoutTradePhone = rootView.findViewById(id);
      if (layoutTradePhone == null) {
        break missingId;
      }

      id = R.id.layout_trade_time;
      LinearLayout layoutTradeTime = rootView.findViewById(id);
      if (layoutTradeTime == null) {
        break missingId;
      }

      id = R.id.mark_activated;
      ImageView markActivated = rootView.findViewById(id);
      if (markActivated == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.to_active;
      TextView toActive = rootView.findViewById(id);
      if (toActive == null) {
        break missingId;
      }

      id = R.id.trade_phone;
      TextView tradePhone = rootView.findViewById(id);
      if (tradePhone == null) {
        break missingId;
      }

      id = R.id.trade_time;
      TextView tradeTime = rootView.findViewById(id);
      if (tradeTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ItemMyDeviceNewBinding((LinearLayout) rootView, activatePeople, activateTime,
          bindStore, deviceName, deviceNumber, itemCb, layoutActivatePeople, layoutActivateTime,
          layoutActivatedPrice, layoutBindStore, layoutTradePhone, layoutTradeTime, markActivated,
          orderPrice, toActive, tradePhone, tradeTime);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
