/*
 * Looks up the pull-to-refresh expandable list under a root view and stores it in
 * OrderFragment.mPtrView. Unbind nulls that field and throws if it has already run.
 */
package net.lanroto.app.store.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import net.lanroto.app.store.R;

/**
 * 订单主页
 *
 */
public class OrderFragment_ViewBinding implements Unbinder {
  public OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a PullToRefreshExpandableListView.
    target.mPtrView = Utils.findRequiredViewAsType(source, R.id.global_ptr_expand_listview, "field 'mPtrView'", PullToRefreshExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target is what makes a second unbind throw.
    this.target = null;

    target.mPtrView = null;
  }
}
