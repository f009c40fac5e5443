/*
 * Binds the fragment's RecyclerView field to the global recycler view and clears it on unbind. A
 * missing view throws at bind time, and a second unbind throws because target is already cleared.
 */
package net.lanroto.app.store.store.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class NearStoreListFragment_ViewBinding implements Unbinder {
  private NearStoreListFragment target;

  @UiThread
  public NearStoreListFragment_ViewBinding(NearStoreListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NearStoreListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
