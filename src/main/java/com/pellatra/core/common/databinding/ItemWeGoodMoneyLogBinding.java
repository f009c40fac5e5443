/*
 * Binds a money log card, a CardView root holding fee, order number, time, type name and
 * description texts plus two LinearLayouts, layout_order_number and layout_trade_time. inflate
 * creates the card and passes it to bind, which resolves all seven children. The binding keeps
 * them in final fields so a card can be filled without further lookups.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;

public final class ItemWeGoodMoneyLogBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView fee;

  @NonNull
  public final LinearLayout layoutOrderNumber;

  @NonNull
  public final LinearLayout layoutTradeTime;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView otherDesc;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView typeName;

  public ItemWeGoodMoneyLogBinding(@NonNull CardView rootView, @NonNull TextView fee,
      @NonNull LinearLayout layoutOrderNumber, @NonNull LinearLayout layoutTradeTime,
      @NonNull TextView orderNumber, @NonNull TextView otherDesc, @NonNull TextView time,
      @NonNull TextView typeName) {
    this.rootView = rootView;
    this.fee = fee;
    this.layoutOrderNumber = layoutOrderNumber;
    this.layoutTradeTime = layoutTradeTime;
    this.orderNumber = orderNumber;
    this.otherDesc = otherDesc;
    this.time = time;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeGoodMoneyLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the card stands alone until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeGoodMoneyLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only lends its layout params to the card; addView then attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_we_good_money_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeGoodMoneyLogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // Seven lookups run in field order, and each needs its own null check because findViewById
    // returns null rather than throwing when the id is absent below rootView.
    missingId: {
      id = R.id.fee;
      TextView fee = rootView.findViewById(id);
      if (fee == null) {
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

      id = R.id.other_desc;
      TextView otherDesc = rootView.findViewById(id);
      if (otherDesc == null) {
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

      // The cast to CardView comes only after all seven views are found, so a root of another type
      // fails here with a ClassCastException.
      return new ItemWeGoodMoneyLogBinding((CardView) rootView, fee, layoutOrderNumber,
          layoutTradeTime, orderNumber, otherDesc, time, typeName);
    }
    // Example: if layout_trade_time is absent, id equals R.id.layout_trade_time at the break and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
