/*
 * Wires the activity's count text, category RecyclerView and bottom bar to views found in the
 * given root, and routes clicks on confirm_add to onViewClick. unbind reverses this by nulling the
 * fields and detaching the click listener kept in view7f09020b.
 */
package com.talrovan.cash.register.barcodemanage.goods.choose;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ChooseBarCodeGoodsActivity_ViewBinding implements Unbinder {
  public ChooseBarCodeGoodsActivity target;

  public View view7f09020b;

  @UiThread
  public ChooseBarCodeGoodsActivity_ViewBinding(ChooseBarCodeGoodsActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseBarCodeGoodsActivity_ViewBinding(final ChooseBarCodeGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCount = Utils.findRequiredViewAsType(source, R.id.select_count, "field 'mCount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bar_code_category, "field 'mRecyclerView'", RecyclerView.class);
    target.mBottom = Utils.findRequiredViewAsType(source, com.lihang.R.id.bottom, "field 'mBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.confirm_add, "method 'onViewClick'");
    view7f09020b = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so a quick double tap on confirm
    // does not reach onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseBarCodeGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCount = null;
    target.mRecyclerView = null;
    target.mBottom = null;

    // view7f09020b is held only so its listener can be removed here.
    view7f09020b.setOnClickListener(null);
    view7f09020b = null;
  }
}
