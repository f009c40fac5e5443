/*
 * Connects the picking screen to its layout. The constructor looks up the total label, the goods
 * grid and the category indicator, and sends clicks on the confirm button to onViewClick. unbind
 * clears those fields and removes the listener; a second call throws because target is already
 * null.
 */
package com.talrovan.cash.register.cashier.desk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectCashierGoodsActivity_ViewBinding implements Unbinder {
  public SelectCashierGoodsActivity target;

  public View confirmGoodsView;

  @UiThread
  public SelectCashierGoodsActivity_ViewBinding(SelectCashierGoodsActivity target) {
    // Searches under the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCashierGoodsActivity_ViewBinding(final SelectCashierGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each view is required: a missing id or a view of the wrong type makes Utils throw, naming
    // the quoted field.
    target.mTotalGoods = Utils.findRequiredViewAsType(source, R.id.total_goods, "field 'mTotalGoods'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.confirm_goods, "method 'onViewClick'");
    // Keeps the confirm button so that unbind can detach its listener.
    confirmGoodsView = view;
    // The debouncing listener ignores a repeat tap while an earlier click is still pending, which
    // keeps confirm from running twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCashierGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.mTotalGoods = null;
    target.mRecyclerView = null;
    target.mIndicator = null;

    confirmGoodsView.setOnClickListener(null);
    confirmGoodsView = null;
  }
}
