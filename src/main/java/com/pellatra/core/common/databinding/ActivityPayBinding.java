/*
 * Holds typed references to the views of the activity_pay layout, so callers can reach them
 * without doing their own lookups. A binding is made either by inflate, which builds the layout
 * and then passes its root to bind, or by calling bind directly on a tree that is already
 * inflated. bind looks up thirteen child views by id in a fixed order and fails on the first one
 * that is absent, so every field of a returned binding is non-null. The root itself must be a
 * LinearLayout, because bind casts it to one.
 */
package com.pellatra.core.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pellatra.core.common.R;
import com.pellatra.core.common.view.PayStyleView;

/**
 * Every field is final and set once in the constructor, so a binding never changes after it is
 * built and holds nothing but these view references.
 */
public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btPayCommit;

  @NonNull
  public final LinearLayout layoutPayWeGoodMoneyTrans;

  @NonNull
  public final TextView payDiscountInfo;

  @NonNull
  public final TextView payWeGoodMoneyTrans;

  @NonNull
  public final TextView payWeGoodMoneyTransDes;

  /**
   * The seven PayStyleView fields are separate instances, and bind fills each one from its own id.
   */
  @NonNull
  public final PayStyleView psvPayBalancePay;

  @NonNull
  public final PayStyleView psvPayDeviceIntegral;

  @NonNull
  public final PayStyleView psvPayGroupBuy;

  @NonNull
  public final PayStyleView psvPayUnionpay;

  @NonNull
  public final PayStyleView psvPayWeGoodMoney;

  @NonNull
  public final PayStyleView psvPayWxpay;

  @NonNull
  public final PayStyleView psvRechargeAlipay;

  @NonNull
  public final TextView shouldPayPrice;

  /**
   * Public, but it does no lookup or checking of its own; only bind guarantees that the arguments
   * are non-null and come from the same layout.
   */
  public ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull Button btPayCommit,
      @NonNull LinearLayout layoutPayWeGoodMoneyTrans, @NonNull TextView payDiscountInfo,
      @NonNull TextView payWeGoodMoneyTrans, @NonNull TextView payWeGoodMoneyTransDes,
      @NonNull PayStyleView psvPayBalancePay, @NonNull PayStyleView psvPayDeviceIntegral,
      @NonNull PayStyleView psvPayGroupBuy, @NonNull PayStyleView psvPayUnionpay,
      @NonNull PayStyleView psvPayWeGoodMoney, @NonNull PayStyleView psvPayWxpay,
      @NonNull PayStyleView psvRechargeAlipay, @NonNull TextView shouldPayPrice) {
    this.rootView = rootView;
    this.btPayCommit = btPayCommit;
    this.layoutPayWeGoodMoneyTrans = layoutPayWeGoodMoneyTrans;
    this.payDiscountInfo = payDiscountInfo;
    this.payWeGoodMoneyTrans = payWeGoodMoneyTrans;
    this.payWeGoodMoneyTransDes = payWeGoodMoneyTransDes;
    this.psvPayBalancePay = psvPayBalancePay;
    this.psvPayDeviceIntegral = psvPayDeviceIntegral;
    this.psvPayGroupBuy = psvPayGroupBuy;
    this.psvPayUnionpay = psvPayUnionpay;
    this.psvPayWeGoodMoney = psvPayWeGoodMoney;
    this.psvPayWxpay = psvPayWxpay;
    this.psvRechargeAlipay = psvRechargeAlipay;
    this.shouldPayPrice = shouldPayPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. Here parent, if given, only supplies
    // LayoutParams, and the explicit addView below does the attaching, so the returned View is
    // always the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null, id still holds
    // that view's id at the break. For example, if bt_pay_commit is found but
    // layout_pay_we_good_money_trans is not, the block exits with id equal to
    // R.id.layout_pay_we_good_money_trans, and the later ids are never looked up.
    missingId: {
      id = R.id.bt_pay_commit;
      // findViewById searches rootView and its descendants, so a view with this id anywhere in the
      // tree passes the check. The assignment to Button also relies on that view actually being a
      // Button.
      Button btPayCommit = rootView.findViewById(id);
      if (btPayCommit == null) {
        break missingId;
      }

      id = R.id.layout_pay_we_good_money_trans;
      LinearLayout layoutPayWeGoodMoneyTrans = rootView.findViewById(id);
      if (layoutPayWeGoodMoneyTrans == null) {
        break missingId;
      }

      id = R.id.pay_discount_info;
      TextView payDiscountInfo = rootView.findViewById(id);
      if (payDiscountInfo == null) {
        break missingId;
      }

      id = R.id.pay_we_good_money_trans;
      TextView payWeGoodMoneyTrans = rootView.findViewById(id);
      if (payWeGoodMoneyTrans == null) {
        break missingId;
      }

      id = R.id.pay_we_good_money_trans_des;
      TextView payWeGoodMoneyTransDes = rootView.findViewById(id);
      if (payWeGoodMoneyTransDes == null) {
        break missingId;
      }

      id = R.id.psv_pay_balance_pay;
      PayStyleView psvPayBalancePay = rootView.findViewById(id);
      if (psvPayBalancePay == null) {
        break missingId;
      }

      id = R.id.psv_pay_device_integral;
      PayStyleView psvPayDeviceIntegral = rootView.findViewById(id);
      if (psvPayDeviceIntegral == null) {
        break missingId;
      }

      id = R.id.psv_pay_group_buy;
      PayStyleView psvPayGroupBuy = rootView.findViewById(id);
      if (psvPayGroupBuy == null) {
        break missingId;
      }

      id = R.id.psv_pay_unionpay;
      PayStyleView psvPayUnionpay = rootView.findViewById(id);
      if (psvPayUnionpay == null) {
        break missingId;
      }

      id = R.id.psv_pay_we_good_money;
      PayStyleView psvPayWeGoodMoney = rootView.findViewById(id);
      if (psvPayWeGoodMoney == null) {
        break missingId;
      }

      id = R.id.psv_pay_wxpay;
      PayStyleView psvPayWxpay = rootView.findViewById(id);
      if (psvPayWxpay == null) {
        break missingId;
      }

      id = R.id.psv_recharge_alipay;
      PayStyleView psvRechargeAlipay = rootView.findViewById(id);
      if (psvRechargeAlipay == null) {
        break missingId;
      }

      id = R.id.should_pay_price;
      TextView shouldPayPrice = rootView.findViewById(id);
      if (shouldPayPrice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The cast of rootView to LinearLayout
      // throws ClassCastException if bind is given a root of another type.
      return new ActivityPayBinding((LinearLayout) rootView, btPayCommit,
          layoutPayWeGoodMoneyTrans, payDiscountInfo, payWeGoodMoneyTrans, payWeGoodMoneyTransDes,
          psvPayBalancePay, psvPayDeviceIntegral, psvPayGroupBuy, psvPayUnionpay, psvPayWeGoodMoney,
          psvPayWxpay, psvRechargeAlipay, shouldPayPrice);
    }
    // Turns the numeric id into its resource name, one ending in id/pay_discount_info for example,
    // so the message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
