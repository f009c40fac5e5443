/*
 * Connects the fragment's mRecyclerView field to the global_recyclerview view inside the given
 * root, and clears it again on unbind.
 */
package com.talrovan.cash.register.barcodemanage.goods.choose;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class BarCodeGoodsChooseFragment_ViewBinding implements Unbinder {
  public BarCodeGoodsChooseFragment target;

  @UiThread
  public BarCodeGoodsChooseFragment_ViewBinding(BarCodeGoodsChooseFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarCodeGoodsChooseFragment target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
