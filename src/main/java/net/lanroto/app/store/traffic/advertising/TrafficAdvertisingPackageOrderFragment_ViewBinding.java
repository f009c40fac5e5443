/*
 * Binds the fragment's RecyclerView from the root view passed in, and clears it on unbind. There
 * is only the two-argument constructor, since a fragment has no window of its own to search. A
 * second unbind throws, because the target is nulled on the first call.
 */
package net.lanroto.app.store.traffic.advertising;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class TrafficAdvertisingPackageOrderFragment_ViewBinding implements Unbinder {
  public TrafficAdvertisingPackageOrderFragment target;

  @UiThread
  public TrafficAdvertisingPackageOrderFragment_ViewBinding(TrafficAdvertisingPackageOrderFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficAdvertisingPackageOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
