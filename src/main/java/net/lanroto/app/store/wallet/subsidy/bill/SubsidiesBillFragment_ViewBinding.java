/*
 * Binds the bill fragment's RecyclerView from its inflated view and nulls it on unbind. A second
 * unbind throws.
 */
package net.lanroto.app.store.wallet.subsidy.bill;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class SubsidiesBillFragment_ViewBinding implements Unbinder {
  public SubsidiesBillFragment target;

  @UiThread
  public SubsidiesBillFragment_ViewBinding(SubsidiesBillFragment target, View source) {
    this.target = target;

    // Fails at bind time if global_recyclerview is missing or has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsidiesBillFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
