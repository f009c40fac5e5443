/*
 * Attaches the order list fragment's swipe-refresh container and its recycler view by view id,
 * using ButterKnife's binding helpers. unbind sets both fields back to null, and it can succeed
 * only once.
 */
package net.lanroto.app.store.o2o.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class O2OStoreOrderListFragment_ViewBinding implements Unbinder {
  public O2OStoreOrderListFragment target;

  @UiThread
  public O2OStoreOrderListFragment_ViewBinding(O2OStoreOrderListFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    O2OStoreOrderListFragment target = this.target;
    // After the first unbind, target is null, so any later call throws instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
