/*
 * Binds the log fragment's recycler view with ButterKnife, throwing if the layout lacks it, and
 * clears that field on unbind.
 */
package net.lanroto.app.store.device.management.integral;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class DeviceIntegralLogFragment_ViewBinding implements Unbinder {
  public DeviceIntegralLogFragment target;

  @UiThread
  public DeviceIntegralLogFragment_ViewBinding(DeviceIntegralLogFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceIntegralLogFragment target = this.target;
    // A repeated unbind throws IllegalStateException instead of running again; after the first,
    // the fragment's mRecyclerView is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
