/*
 * Binds the activity's mRecyclerView field to the view with id global_recyclerview inside a root
 * view, and clears that field again on unbind; the one-argument constructor uses the window's
 * decor view as the root.
 */
package net.lanroto.app.store.group.buying.income;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class GroupBuyingIncomeDetailActivity_ViewBinding implements Unbinder {
  public GroupBuyingIncomeDetailActivity target;

  @UiThread
  public GroupBuyingIncomeDetailActivity_ViewBinding(GroupBuyingIncomeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyingIncomeDetailActivity_ViewBinding(GroupBuyingIncomeDetailActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a RecyclerView, so a
    // layout without this id fails at bind time rather than later.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyingIncomeDetailActivity target = this.target;
    // target is set to null right after this check, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
