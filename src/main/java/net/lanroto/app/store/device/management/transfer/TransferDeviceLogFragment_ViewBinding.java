/*
 * Binds the fragment's swipe-refresh layout and list from the given view; unbind releases both
 * fields so the fragment no longer holds its views.
 */
package net.lanroto.app.store.device.management.transfer;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class TransferDeviceLogFragment_ViewBinding implements Unbinder {
  public TransferDeviceLogFragment target;

  @UiThread
  public TransferDeviceLogFragment_ViewBinding(TransferDeviceLogFragment target, View source) {
    this.target = target;

    // Throws if swipe_refresh_layout or global_recyclerview is missing or of another type.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferDeviceLogFragment target = this.target;
    // Unbind works once; the next call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
