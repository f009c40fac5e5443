/*
 * Connects the cashier desk activity to its layout. The constructor looks up five required views
 * under the source view and stores them in the activity's fields. It also attaches click listeners
 * to four more views: one forwards clicks to onViewClick and three forward to onPayOrder. unbind
 * undoes all of this, so each binding should be built once and unbound once.
 */
package com.talrovan.cash.register.cashier.desk;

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
  public CashierDeskActivity target;

  public View selectGoodsLayoutView;

  public View orderPayBarCodeView;

  public View orderPayQrView;

  public View orderPayIntegralQrView;

  @UiThread
  public CashierDeskActivity_ViewBinding(CashierDeskActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashierDeskActivity_ViewBinding(final CashierDeskActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: if an id is missing or the view has another type, Butter Knife's
    // Utils throws, naming the field in the quoted description.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mTotalGoodsCount = Utils.findRequiredViewAsType(source, R.id.total_goods_count, "field 'mTotalGoodsCount'", TextView.class);
    target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", TextView.class);
    target.mPayPrice = Utils.findRequiredViewAsType(source, R.id.pay_price, "field 'mPayPrice'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_goods_layout, "method 'onViewClick'");
    // The view is kept in a field so that unbind can remove its listener later.
    selectGoodsLayoutView = view;
    // DebouncingOnClickListener drops a click that comes while an earlier click from any debounced
    // listener is still pending, which guards against double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    // This button and the next two all call onPayOrder and pass the clicked view, so the activity
    // must use that view to tell the payment buttons apart.
    view = Utils.findRequiredView(source, R.id.order_pay_bar_code, "method 'onPayOrder'");
    orderPayBarCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPayOrder(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_pay_qr, "method 'onPayOrder'");
    orderPayQrView = view;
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
    // A second call to unbind lands here and throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast before it touches views that are
    // already released.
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
    orderPayQrView.setOnClickListener(null);
    orderPayQrView = null;
    orderPayIntegralQrView.setOnClickListener(null);
    orderPayIntegralQrView = null;
  }
}
