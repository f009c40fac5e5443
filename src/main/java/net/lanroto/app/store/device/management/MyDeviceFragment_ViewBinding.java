/*
 * Fills the fragment's list, swipe-refresh and statistics text fields from the given view, and
 * unbind nulls the same three fields. Each binding supports exactly one unbind.
 */
package net.lanroto.app.store.device.management;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class MyDeviceFragment_ViewBinding implements Unbinder {
  public MyDeviceFragment target;

  @UiThread
  public MyDeviceFragment_ViewBinding(MyDeviceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or holds another view type, naming the
    // field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mDeviceStatics = Utils.findRequiredViewAsType(source, R.id.device_statics, "field 'mDeviceStatics'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDeviceFragment target = this.target;
    // A second unbind throws, since target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mDeviceStatics = null;
  }
}
