/*
 * Gives direct references to the views of the item_o2o_store_order layout, with a CardView as its
 * root. inflate builds the layout and hands the root to bind, which finds sixteen child views by
 * id and passes them, with the root, to the constructor. bind stops at the first id it cannot find
 * and throws a NullPointerException naming it, so it never returns a binding with a missing view.
 * All fields are final and assigned once.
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

import com.android.common.widget.DrawableTextView;

import net.lanroto.app.store.R;

public final class ItemO2oStoreOrderBinding implements ViewBinding {
  /**
   * The view bind received, cast to CardView, so a layout whose top view is another type fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView addTime;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup. The same holds for
   * bgView2, line, line2 and line3.
   */
  @NonNull
  public final View bgView;

  @NonNull
  public final View bgView2;

  @NonNull
  public final TextView distributionType;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final TextView orderBtn1;

  @NonNull
  public final TextView orderBtn2;

  @NonNull
  public final TextView orderBtn3;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTodaySerialNumber;

  /**
   * DrawableTextView comes from a shared widget package; the lookup in bind requires the view with
   * this id to be an instance of it.
   */
  @NonNull
  public final DrawableTextView printTicket;

  @NonNull
  public final TextView stateDes;

  /**
   * Assigns every argument unchanged; only bind checks that the views exist, so direct callers
   * must not pass null.
   */
  public ItemO2oStoreOrderBinding(@NonNull CardView rootView, @NonNull TextView addTime,
      @NonNull View bgView, @NonNull View bgView2, @NonNull TextView distributionType,
      @NonNull TextView goodsName, @NonNull View line, @NonNull View line2, @NonNull View line3,
      @NonNull TextView orderBtn1, @NonNull TextView orderBtn2, @NonNull TextView orderBtn3,
      @NonNull TextView orderNumber, @NonNull TextView orderPrice,
      @NonNull TextView orderTodaySerialNumber, @NonNull DrawableTextView printTicket,
      @NonNull TextView stateDes) {
    this.rootView = rootView;
    this.addTime = addTime;
    this.bgView = bgView;
    this.bgView2 = bgView2;
    this.distributionType = distributionType;
    this.goodsName = goodsName;
    this.line = line;
    this.line2 = line2;
    this.line3 = line3;
    this.orderBtn1 = orderBtn1;
    this.orderBtn2 = orderBtn2;
    this.orderBtn3 = orderBtn3;
    this.orderNumber = orderNumber;
    this.orderPrice = orderPrice;
    this.orderTodaySerialNumber = orderTodaySerialNumber;
    this.printTicket = printTicket;
    this.stateDes = stateDes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemO2oStoreOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params written on the root element in XML are dropped, because
    // LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemO2oStoreOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always gets the inflated CardView. The manual addView
    // below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_o2o_store_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemO2oStoreOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.add_time;
      TextView addTime = rootView.findViewById(id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bg_view2;
      View bgView2 = rootView.findViewById(id);
      if (bgView2 == null) {
        break missingId;
      }

      id = R.id.distribution_type;
      TextView distributionType = rootView.findViewById(id);
      if (distributionType == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.order_btn1;
      TextView orderBtn1 = rootView.findViewById(id);
      if (orderBtn1 == null) {
        break missingId;
      }

      id = R.id.order_btn2;
      TextView orderBtn2 = rootView.findViewById(id);
      if (orderBtn2 == null) {
        break missingId;
      }

      id = R.id.order_btn3;
      TextView orderBtn3 = rootView.findViewById(id);
      if (orderBtn3 == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_today_serial_number;
      TextView orderTodaySerialNumber = rootView.findViewById(id);
      if (orderTodaySerialNumber == null) {
        break missingId;
      }

      id = R.id.print_ticket;
      DrawableTextView printTicket = rootView.findViewById(id);
      if (printTicket == null) {
        break missingId;
      }

      id = R.id.state_des;
      TextView stateDes = rootView.findViewById(id);
      if (stateDes == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed.
      return new ItemO2oStoreOrderBinding((CardView) rootView, addTime, bgView, bgView2,
          distributionType, goodsName, line, line2, line3, orderBtn1, orderBtn2, orderBtn3,
          orderNumber, orderPrice, orderTodaySerialNumber, printTicket, stateDes);
    }
    // Converts the int id into its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
