/*
 * Holds typed references to the views of the activity_o2o_order_detail layout, whose root is a
 * LinearLayout, so callers read fields instead of searching the view tree. Both inflate methods
 * build the tree from that layout and pass its root to bind. bind looks up each child by ID, stops
 * at the first one that is absent, and otherwise hands all of them to the constructor. bind can
 * also be called directly on a tree that was inflated elsewhere. Every field is final and set
 * once, so a binding stays tied to the one tree it was built from.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.android.common.widget.ScrollListView;
import com.pellatra.core.common.R;
import com.pellatra.core.common.view.SettingCenterItem;

/**
 * Meets the ViewBinding contract through getRoot. Instances from inflate or bind are built only
 * after every one of the 37 child lookups has found a view.
 */
public final class ActivityO2oOrderDetailBinding implements ViewBinding {
  /**
   * The layout's top view: the same object that was passed to bind, after bind casts it to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView addTime;

  @NonNull
  public final ImageView callPhone;

  @NonNull
  public final TextView callRider;

  @NonNull
  public final TextView checkLogisticsInfo;

  @NonNull
  public final TextView distributionFee;

  @NonNull
  public final LinearLayout distributionInfoRoot;

  @NonNull
  public final TextView distributionRider;

  @NonNull
  public final TextView distributionRiderDes;

  @NonNull
  public final TextView distributionType;

  @NonNull
  public final LinearLayout exchangeLayout;

  @NonNull
  public final TextView exchangePrice;

  @NonNull
  public final LinearLayout exchangeUseLayout;

  @NonNull
  public final TextView exchangeUsePrice;

  /**
   * Typed as ScrollListView. If the view under goods_lv has another class, bind fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ScrollListView goodsLv;

  /**
   * Declared as plain View, so a view of any class under ID line1 is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView logisticsCompany;

  @NonNull
  public final TextView logisticsNumber;

  /**
   * Typed as ConstraintLayout, unlike the other container fields here, which are LinearLayouts.
   * The lookup for mail_logistics_layout must therefore find that class.
   */
  @NonNull
  public final ConstraintLayout mailLogisticsLayout;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView packingPrice;

  @NonNull
  public final TextView payOrderNumber;

  @NonNull
  public final LinearLayout payOrderNumberLayout;

  @NonNull
  public final TextView payType;

  @NonNull
  public final TextView riderTipFee;

  @NonNull
  public final LinearLayout riderTipLayout;

  /**
   * Typed as SettingCenterItem. bind stores it exactly as found, with no setup.
   */
  @NonNull
  public final SettingCenterItem scOrderState;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvOrderInfoAddress;

  @NonNull
  public final TextView tvOrderInfoCustomer;

  @NonNull
  public final TextView tvOrderInfoPhone;

  @NonNull
  public final TextView usedVouchersFee;

  @NonNull
  public final LinearLayout usedVouchersLayout;

  @NonNull
  public final TextView vouchersPoundageFee;

  @NonNull
  public final LinearLayout vouchersPoundageLayout;

  public ActivityO2oOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTime, @NonNull ImageView callPhone, @NonNull TextView callRider,
      @NonNull TextView checkLogisticsInfo, @NonNull TextView distributionFee,
      @NonNull LinearLayout distributionInfoRoot, @NonNull TextView distributionRider,
      @NonNull TextView distributionRiderDes, @NonNull TextView distributionType,
      @NonNull LinearLayout exchangeLayout, @NonNull TextView exchangePrice,
      @NonNull LinearLayout exchangeUseLayout, @NonNull TextView exchangeUsePrice,
      @NonNull ScrollListView goodsLv, @NonNull View line1, @NonNull TextView logisticsCompany,
      @NonNull TextView logisticsNumber, @NonNull ConstraintLayout mailLogisticsLayout,
      @NonNull TextView orderNumber, @NonNull TextView packingPrice,
      @NonNull TextView payOrderNumber, @NonNull LinearLayout payOrderNumberLayout,
      @NonNull TextView payType, @NonNull TextView riderTipFee,
      @NonNull LinearLayout riderTipLayout, @NonNull SettingCenterItem scOrderState,
      @NonNull TextView storeName, @NonNull TextView title1, @NonNull TextView totalPrice,
      @NonNull TextView tv1, @NonNull TextView tvOrderInfoAddress,
      @NonNull TextView tvOrderInfoCustomer, @NonNull TextView tvOrderInfoPhone,
      @NonNull TextView usedVouchersFee, @NonNull LinearLayout usedVouchersLayout,
      @NonNull TextView vouchersPoundageFee, @NonNull LinearLayout vouchersPoundageLayout) {
    // Parameters are filled by bind in this same order. Swapping two arguments of the same type,
    // such as two TextViews, would still compile but point the fields at the wrong views.
    this.rootView = rootView;
    this.addTime = addTime;
    this.callPhone = callPhone;
    this.callRider = callRider;
    this.checkLogisticsInfo = checkLogisticsInfo;
    this.distributionFee = distributionFee;
    this.distributionInfoRoot = distributionInfoRoot;
    this.distributionRider = distributionRider;
    this.distributionRiderDes = distributionRiderDes;
    this.distributionType = distributionType;
    this.exchangeLayout = exchangeLayout;
    this.exchangePrice = exchangePrice;
    this.exchangeUseLayout = exchangeUseLayout;
    this.exchangeUsePrice = exchangeUsePrice;
    this.goodsLv = goodsLv;
    this.line1 = line1;
    this.logisticsCompany = logisticsCompany;
    this.logisticsNumber = logisticsNumber;
    this.mailLogisticsLayout = mailLogisticsLayout;
    this.orderNumber = orderNumber;
    this.packingPrice = packingPrice;
    this.payOrderNumber = payOrderNumber;
    this.payOrderNumberLayout = payOrderNumberLayout;
    this.payType = payType;
    this.riderTipFee = riderTipFee;
    this.riderTipLayout = riderTipLayout;
    this.scOrderState = scOrderState;
    this.storeName = storeName;
    this.title1 = title1;
    this.totalPrice = totalPrice;
    this.tv1 = tv1;
    this.tvOrderInfoAddress = tvOrderInfoAddress;
    this.tvOrderInfoCustomer = tvOrderInfoCustomer;
    this.tvOrderInfoPhone = tvOrderInfoPhone;
    this.usedVouchersFee = usedVouchersFee;
    this.usedVouchersLayout = usedVouchersLayout;
    this.vouchersPoundageFee = vouchersPoundageFee;
    this.vouchersPoundageLayout = vouchersPoundageLayout;
  }

  /**
   * Declared to return LinearLayout rather than View, a covariant override of ViewBinding.getRoot,
   * so callers can use layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: nothing is attached, and layout params declared on the layout's root
   * element are not resolved against any parent.
   */
  @NonNull
  public static ActivityO2oOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static ActivityO2oOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so that the returned view is the layout's own root
    // rather than the parent. parent is still passed so that the root's layout params are built
    // for it.
    View root = inflater.inflate(R.layout.activity_o2o_order_detail, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same placement as inflating with attach set to true,
      // while root keeps pointing at the layout itself.
      parent.addView(root);
    }
    // Runs after any attach, so if a view is missing the exception is thrown while the root
    // already sits inside parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout holding all 37 required IDs. A root of another
   * class throws ClassCastException at the final cast, after every lookup has passed.
   */
  @NonNull
  public static ActivityO2oOrderDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // A break from anywhere inside this block skips the return and lands on the throw below. At
    // that point id still holds the ID whose lookup came back null.
    missingId: {
      // Lookups run in field order, and that order decides what is reported. For example, if both
      // add_time and call_phone are absent, only add_time appears in the message.
      id = R.id.add_time;
      // findViewById searches rootView and its descendants and casts the match to the declared
      // type. A view of the wrong class under this ID therefore fails here with
      // ClassCastException, not with the missing-view message.
      TextView addTime = rootView.findViewById(id);
      if (addTime == null) {
        break missingId;
      }

      id = R.id.call_phone;
      ImageView callPhone = rootView.findViewById(id);
      if (callPhone == null) {
        break missingId;
      }

      id = R.id.call_rider;
      TextView callRider = rootView.findViewById(id);
      if (callRider == null) {
        break missingId;
      }

      id = R.id.check_logistics_info;
      TextView checkLogisticsInfo = rootView.findViewById(id);
      if (checkLogisticsInfo == null) {
        break missingId;
      }

      id = R.id.distribution_fee;
      TextView distributionFee = rootView.findViewById(id);
      if (distributionFee == null) {
        break missingId;
      }

      id = R.id.distribution_info_root;
      LinearLayout distributionInfoRoot = rootView.findViewById(id);
      if (distributionInfoRoot == null) {
        break missingId;
      }

      id = R.id.distribution_rider;
      TextView distributionRider = rootView.findViewById(id);
      if (distributionRider == null) {
        break missingId;
      }

      id = R.id.distribution_rider_des;
      TextView distributionRiderDes = rootView.findViewById(id);
      if (distributionRiderDes == null) {
        break missingId;
      }

      id = R.id.distribution_type;
      TextView distributionType = rootView.findViewById(id);
      if (distributionType == null) {
        break missingId;
      }

      id = R.id.exchange_layout;
      LinearLayout exchangeLayout = rootView.findViewById(id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.exchange_price;
      TextView exchangePrice = rootView.findViewById(id);
      if (exchangePrice == null) {
        break missingId;
      }

      id = R.id.exchange_use_layout;
      LinearLayout exchangeUseLayout = rootView.findViewById(id);
      if (exchangeUseLayout == null) {
        break missingId;
      }

      id = R.id.exchange_use_price;
      TextView exchangeUsePrice = rootView.findViewById(id);
      if (exchangeUsePrice == null) {
        break missingId;
      }

      id = R.id.goods_lv;
      ScrollListView goodsLv = rootView.findViewById(id);
      if (goodsLv == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.logistics_company;
      TextView logisticsCompany = rootView.findViewById(id);
      if (logisticsCompany == null) {
        break missingId;
      }

      id = R.id.logistics_number;
      TextView logisticsNumber = rootView.findViewById(id);
      if (logisticsNumber == null) {
        break missingId;
      }

      id = R.id.mail_logistics_layout;
      ConstraintLayout mailLogisticsLayout = rootView.findViewById(id);
      if (mailLogisticsLayout == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = rootView.findViewById(id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.packing_price;
      TextView packingPrice = rootView.findViewById(id);
      if (packingPrice == null) {
        break missingId;
      }

      id = R.id.pay_order_number;
      TextView payOrderNumber = rootView.findViewById(id);
      if (payOrderNumber == null) {
        break missingId;
      }

      id = R.id.pay_order_number_layout;
      LinearLayout payOrderNumberLayout = rootView.findViewById(id);
      if (payOrderNumberLayout == null) {
        break missingId;
      }

      id = R.id.pay_type;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.rider_tip_fee;
      TextView riderTipFee = rootView.findViewById(id);
      if (riderTipFee == null) {
        break missingId;
      }

      id = R.id.rider_tip_layout;
      LinearLayout riderTipLayout = rootView.findViewById(id);
      if (riderTipLayout == null) {
        break missingId;
      }

      id = R.id.sc_order_state;
      SettingCenterItem scOrderState = rootView.findViewById(id);
      if (scOrderState == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_order_info_address;
      TextView tvOrderInfoAddress = rootView.findViewById(id);
      if (tvOrderInfoAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_info_customer;
      TextView tvOrderInfoCustomer = rootView.findViewById(id);
      if (tvOrderInfoCustomer == null) {
        break missingId;
      }

      id = R.id.tv_order_info_phone;
      TextView tvOrderInfoPhone = rootView.findViewById(id);
      if (tvOrderInfoPhone == null) {
        break missingId;
      }

      id = R.id.used_vouchers_fee;
      TextView usedVouchersFee = rootView.findViewById(id);
      if (usedVouchersFee == null) {
        break missingId;
      }

      id = R.id.used_vouchers_layout;
      LinearLayout usedVouchersLayout = rootView.findViewById(id);
      if (usedVouchersLayout == null) {
        break missingId;
      }

      id = R.id.vouchers_poundage_fee;
      TextView vouchersPoundageFee = rootView.findViewById(id);
      if (vouchersPoundageFee == null) {
        break missingId;
      }

      id = R.id.vouchers_poundage_layout;
      LinearLayout vouchersPoundageLayout = rootView.findViewById(id);
      if (vouchersPoundageLayout == null) {
        break missingId;
      }

      // Reached only when all 37 lookups returned non-null views. The cast assumes the layout's
      // root is a LinearLayout.
      return new ActivityO2oOrderDetailBinding((LinearLayout) rootView, addTime, callPhone,
          callRider, checkLogisticsInfo, distributionFee, distributionInfoRoot, distributionRider,
          distributionRiderDes, distributionType, exchangeLayout, exchangePrice, exchangeUseLayout,
          exchangeUsePrice, goodsLv, line1, logisticsCompany, logisticsNumber, mailLogisticsLayout,
          orderNumber, packingPrice, payOrderNumber, payOrderNumberLayout, payType, riderTipFee,
          riderTipLayout, scOrderState, storeName, title1, totalPrice, tv1, tvOrderInfoAddress,
          tvOrderInfoCustomer, tvOrderInfoPhone, usedVouchersFee, usedVouchersLayout,
          vouchersPoundageFee, vouchersPoundageLayout);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the view
    // rather than a number. For example, it would end in id/pay_type if the pay_type lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name. No binding is returned, so callers never
    // receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
