/*
 * Butter Knife binding that finds the refresh layout and the recycler view in a view tree and puts
 * them into the activity's fields. unbind clears those fields again.
 */
package net.lanroto.app.store.terminal.card.additional;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class AdditionCardListActivity_ViewBinding implements Unbinder {
  public AdditionCardListActivity target;

  @UiThread
  public AdditionCardListActivity_ViewBinding(AdditionCardListActivity target) {
    // With no source view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdditionCardListActivity_ViewBinding(AdditionCardListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, and its message
    // names the field.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdditionCardListActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
