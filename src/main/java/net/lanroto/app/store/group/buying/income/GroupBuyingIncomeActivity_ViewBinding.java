/*
 * Binds the income activity's RecyclerView field from the view tree and sets it back to null on
 * unbind; unbind throws if the bindings were already cleared.
 */
package net.lanroto.app.store.group.buying.income;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class GroupBuyingIncomeActivity_ViewBinding implements Unbinder {
  public GroupBuyingIncomeActivity target;

  @UiThread
  public GroupBuyingIncomeActivity_ViewBinding(
      GroupBuyingIncomeActivity target) {
    // The decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyingIncomeActivity_ViewBinding(
      GroupBuyingIncomeActivity target, View source) {
    this.target = target;

    // Throws with the quoted field name when the list view is missing or has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyingIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
