/*
 * Connects SearchDeviceTradeLogByIdResultActivity to its layout. The single-argument constructor
 * searches the window's decor view for global_recyclerview and stores it in mRecyclerView, and
 * unbind clears that field again. The lookup throws when the view is missing or is not a
 * RecyclerView, so binding has to happen after the content view is set.
 */
package net.lanroto.app.store.device.management.transfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class SearchDeviceTradeLogByIdResultActivity_ViewBinding implements Unbinder {
  public SearchDeviceTradeLogByIdResultActivity target;

  @UiThread
  public SearchDeviceTradeLogByIdResultActivity_ViewBinding(
      SearchDeviceTradeLogByIdResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDeviceTradeLogByIdResultActivity_ViewBinding(
      SearchDeviceTradeLogByIdResultActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDeviceTradeLogByIdResultActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
