/*
 * Connects RefundEquipmentFragment to its layout. The constructor looks up the recycler view by id
 * in the given root view and assigns it to the fragment's field, and unbind clears that field
 * again.
 */
package net.lanroto.app.store.device.management;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class RefundEquipmentFragment_ViewBinding implements Unbinder {
  public RefundEquipmentFragment target;

  @UiThread
  public RefundEquipmentFragment_ViewBinding(RefundEquipmentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundEquipmentFragment target = this.target;
    // Unbinding twice is an error: the first call drops target, so the second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
