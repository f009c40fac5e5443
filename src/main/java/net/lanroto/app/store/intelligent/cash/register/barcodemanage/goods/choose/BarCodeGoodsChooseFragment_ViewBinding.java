/*
 * Finds the fragment's recycler view by id and assigns it to mRecyclerView. unbind clears that
 * field and the target, and a second unbind throws IllegalStateException because the target is
 * already null.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods.choose;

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

    // Throws if the layout has no view with this id, or if that view isn't a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarCodeGoodsChooseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
