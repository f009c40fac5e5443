/*
 * Connects CashierDeskActivity to its layout: it looks up five views into the activity's fields
 * and wires three clickable views to onViewClick and onPayOrder. Both pay buttons share
 * onPayOrder, which tells them apart by id. unbind reverses this by clearing the fields and
 * listeners; it may be called once, and a second call throws.
 */
package net.lanroto.app.store.intelligent.cash.register.cashier.desk;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class CashierDeskActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public CashierDeskActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  public View selectGoodsLayoutView;

  public View orderPayBarCodeView;

  public View orderPayIntegralQrView;

  @UiThread
  public CashierDeskActivity_ViewBinding(CashierDeskActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierDeskActivity_ViewBinding(final CashierDeskActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has a different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTotalGoodsCount = Utils.findRequiredViewAsType(source, R.id.total_goods_count, "field 'mTotalGoodsCount'", TextView.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", TextView.class);
    target.mPayPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'mPayPrice'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_goods_layout, "method 'onViewClick'");
    selectGoodsLayoutView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap reaches the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pay_bar_code, "method 'onPayOrder'");
    orderPayBarCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPayOrder(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pay_integral_qr, "method 'onPayOrder'");
    orderPayIntegralQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPayOrder(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierDeskActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTotalGoodsCount = null;
    target.mTotalPrice = null;
    target.mPayPrice = null;
    target.mCode = null;

    selectGoodsLayoutView.setOnClickListener(null);
    selectGoodsLayoutView = null;
    orderPayBarCodeView.setOnClickListener(null);
    orderPayBarCodeView = null;
    orderPayIntegralQrView.setOnClickListener(null);
    orderPayIntegralQrView = null;
  }
}
