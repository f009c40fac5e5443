/*
 * Binds the bill detail activity's RecyclerView, looked up under the window's decor view unless
 * another source view is given, and clears it on unbind. A second unbind throws, since the target
 * has already been cleared.
 */
package net.lanroto.app.store.wallet.subsidy.bill;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class SubsidiesBillDetailActivity_ViewBinding implements Unbinder {
  public SubsidiesBillDetailActivity target;

  @UiThread
  public SubsidiesBillDetailActivity_ViewBinding(SubsidiesBillDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubsidiesBillDetailActivity_ViewBinding(SubsidiesBillDetailActivity target, View source) {
    this.target = target;

    // Throws if global_recyclerview is absent or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsidiesBillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
