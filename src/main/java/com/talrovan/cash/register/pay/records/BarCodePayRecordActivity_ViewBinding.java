/*
 * Looks up the recycler view by id and assigns it to the activity's mRecyclerView, then clears
 * that field again on unbind. The one-argument constructor searches the activity's decor view, and
 * findRequiredViewAsType fails if no view of that id and type exists.
 */
package com.talrovan.cash.register.pay.records;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class BarCodePayRecordActivity_ViewBinding implements Unbinder {
  public BarCodePayRecordActivity target;

  @UiThread
  public BarCodePayRecordActivity_ViewBinding(BarCodePayRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BarCodePayRecordActivity_ViewBinding(BarCodePayRecordActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BarCodePayRecordActivity target = this.target;
    // A second unbind fails here, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
