/*
 * Connects the views in the PayActivity layout to its public fields and routes their clicks to
 * onConfirmPay or onPayChangeClick. Each clickable view is kept in a field of its own so that
 * unbind can detach its listener and release both the views and the activity reference.
 */
package net.lanroto.app.store.pay;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.PayStyleView;

import net.lanroto.app.store.R;

/**
 * One instance holds one target. unbind clears the target, so a second call fails.
 */
public class PayActivity_ViewBinding implements Unbinder {
  public PayActivity target;

  public View btPayCommitView;

  public View unionPayView;

  public View wxPayView;

  public View aliPayView;

  public View balancePayView;

  public View deviceIntegralPayView;

  @UiThread
  public PayActivity_ViewBinding(PayActivity target) {
    // Binding from the decor view searches the activity's whole window for the view ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayActivity_ViewBinding(final PayActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method bound to this id, for the error that
    // findRequiredView gives when the view is missing.
    view = Utils.findRequiredView(source, R.id.bt_pay_commit, "field 'mBtCommit2' and method 'onConfirmPay'");
    target.mBtCommit2 = Utils.castView(view, R.id.bt_pay_commit, "field 'mBtCommit2'", Button.class);
    btPayCommitView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not submit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConfirmPay(p0);
      }
    });
    target.mShouldPay = Utils.findRequiredViewAsType(source, R.id.should_pay_price, "field 'mShouldPay'", TextView.class);
    // All five payment option views send their clicks to onPayChangeClick, which tells them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.psv_pay_unionpay, "field 'mUnionPay' and method 'onPayChangeClick'");
    target.mUnionPay = Utils.castView(view, R.id.psv_pay_unionpay, "field 'mUnionPay'", PayStyleView.class);
    unionPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayChangeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.psv_pay_wxpay, "field 'mWxPay' and method 'onPayChangeClick'");
    target.mWxPay = Utils.castView(view, R.id.psv_pay_wxpay, "field 'mWxPay'", PayStyleView.class);
    wxPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayChangeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.psv_recharge_alipay, "field 'mAliPay' and method 'onPayChangeClick'");
    target.mAliPay = Utils.castView(view, R.id.psv_recharge_alipay, "field 'mAliPay'", PayStyleView.class);
    aliPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayChangeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.psv_pay_balance_pay, "field 'mBalancePay' and method 'onPayChangeClick'");
    target.mBalancePay = Utils.castView(view, R.id.psv_pay_balance_pay, "field 'mBalancePay'", PayStyleView.class);
    balancePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayChangeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.psv_pay_device_integral, "field 'mDeviceIntegralPay' and method 'onPayChangeClick'");
    target.mDeviceIntegralPay = Utils.castView(view, R.id.psv_pay_device_integral, "field 'mDeviceIntegralPay'", PayStyleView.class);
    deviceIntegralPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayChangeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayActivity target = this.target;
    // Reading and clearing target first makes a repeated unbind throw instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtCommit2 = null;
    target.mShouldPay = null;
    target.mUnionPay = null;
    target.mWxPay = null;
    target.mAliPay = null;
    target.mBalancePay = null;
    target.mDeviceIntegralPay = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity.
    btPayCommitView.setOnClickListener(null);
    btPayCommitView = null;
    unionPayView.setOnClickListener(null);
    unionPayView = null;
    wxPayView.setOnClickListener(null);
    wxPayView = null;
    aliPayView.setOnClickListener(null);
    aliPayView = null;
    balancePayView.setOnClickListener(null);
    balancePayView = null;
    deviceIntegralPayView.setOnClickListener(null);
    deviceIntegralPayView = null;
  }
}
