/*
 * Binds the list fragment's RecyclerView field to the view with the global_recyclerview id and
 * clears it again in unbind.
 */
package net.lanroto.app.store.vip.card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class StoreVipCardListFragment_ViewBinding implements Unbinder {
  public StoreVipCardListFragment target;

  @UiThread
  public StoreVipCardListFragment_ViewBinding(StoreVipCardListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreVipCardListFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
