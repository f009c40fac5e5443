/*
 * Binds the fragment's RecyclerView from the inflated view and clears that reference on unbind.
 * unbind may run only once: a second call throws, because the target has already been set to null.
 */
package net.lanroto.app.store.wallet.income.assets.overview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class EveryDayOverviewFragment_ViewBinding implements Unbinder {
  public EveryDayOverviewFragment target;

  @UiThread
  public EveryDayOverviewFragment_ViewBinding(EveryDayOverviewFragment target, View source) {
    this.target = target;

    // Throws if global_recyclerview is missing from the source or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EveryDayOverviewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
