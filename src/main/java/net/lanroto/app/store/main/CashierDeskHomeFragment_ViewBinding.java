/*
 * Binds five views of CashierDeskHomeFragment from a given view tree: the swipe refresh layout,
 * the nested scroll view and its container, the top background image and the content layout.
 * unbind nulls those fields again.
 */
package net.lanroto.app.store.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.common.widget.ExNestedScrollView;

import net.lanroto.app.store.R;

public class CashierDeskHomeFragment_ViewBinding implements Unbinder {
  public CashierDeskHomeFragment target;

  @UiThread
  public CashierDeskHomeFragment_ViewBinding(CashierDeskHomeFragment target, View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ExNestedScrollView.class);
    target.mScrollViewContainer = Utils.findRequiredViewAsType(source, R.id.scroll_view_container, "field 'mScrollViewContainer'", LinearLayout.class);
    target.mHomeTopBackground = Utils.findRequiredViewAsType(source, R.id.home_top_background, "field 'mHomeTopBackground'", ImageView.class);
    target.mContentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashierDeskHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call reaches the throw instead of
    // clearing a second time.
    this.target = null;

    // Dropping these references lets the view tree be collected while the fragment object itself
    // lives on.
    target.mSwipeRefreshLayout = null;
    target.mScrollView = null;
    target.mScrollViewContainer = null;
    target.mHomeTopBackground = null;
    target.mContentLayout = null;
  }
}
