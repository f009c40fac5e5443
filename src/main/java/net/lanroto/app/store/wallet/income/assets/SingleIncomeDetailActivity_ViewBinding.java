/*
 * Binds SingleIncomeDetailActivity's RecyclerView field to the global_recyclerview view and
 * releases it on unbind. The one-argument constructor searches from the window's decor view.
 */
package net.lanroto.app.store.wallet.income.assets;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class SingleIncomeDetailActivity_ViewBinding implements Unbinder {
  public SingleIncomeDetailActivity target;

  @UiThread
  public SingleIncomeDetailActivity_ViewBinding(SingleIncomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleIncomeDetailActivity_ViewBinding(SingleIncomeDetailActivity target, View source) {
    this.target = target;

    // Throws an exception naming the field if the view is missing or is of another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleIncomeDetailActivity target = this.target;
    // A second unbind throws, so each binding is cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view reference so the activity no longer holds it after unbinding.
    target.mRecyclerView = null;
  }
}
