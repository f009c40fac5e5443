/*
 * Binds the rcy_ad_machine RecyclerView into MachineAdDetailActivity and releases it on unbind, in
 * ButterKnife's generated form.
 */
package net.lanroto.app.store.ad.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class MachineAdDetailActivity_ViewBinding implements Unbinder {
  public MachineAdDetailActivity target;

  @UiThread
  public MachineAdDetailActivity_ViewBinding(MachineAdDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachineAdDetailActivity_ViewBinding(MachineAdDetailActivity target, View source) {
    this.target = target;

    // Throws if the layout lacks rcy_ad_machine or the view there is not a RecyclerView.
    target.mRcyAdMachine = Utils.findRequiredViewAsType(source, R.id.rcy_ad_machine, "field 'mRcyAdMachine'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineAdDetailActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRcyAdMachine = null;
  }
}
