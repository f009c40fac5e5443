/*
 * Looks up the activity's swipe-refresh layout and recycler view by id and stores them in its
 * fields, then clears them again on unbind. Construct it on the UI thread after the content view
 * is set, and call unbind once.
 */
package net.lanroto.app.store.ad.list;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

/**
 * Binds swipe_refresh_layout and global_recyclerview into the activity.
 */
public class ReleaseAdListActivity_ViewBinding implements Unbinder {
  public ReleaseAdListActivity target;

  @UiThread
  public ReleaseAdListActivity_ViewBinding(ReleaseAdListActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseAdListActivity_ViewBinding(ReleaseAdListActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is of another type. The quoted field name goes into
    // the message.
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseAdListActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
