/*
 * Assigns IncomeDetailFragment's view fields from views found by id under the given root, and
 * routes clicks on the date text to selectTime; unbind undoes both. Every lookup is required, so a
 * missing or wrongly typed view throws during construction, and the layout must already be
 * inflated.
 */
package net.lanroto.app.store.wallet.income;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class IncomeDetailFragment_ViewBinding implements Unbinder {
  private IncomeDetailFragment target;

  private View selectTimeView;

  @UiThread
  public IncomeDetailFragment_ViewBinding(IncomeDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mHeadGroup = Utils.findRequiredViewAsType(source, R.id.head_group, "field 'mHeadGroup'", Group.class);
    // One lookup serves both the field and the click binding, and the view is kept so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.select_time, "field 'mSelectTime' and method 'selectTime'");
    target.mSelectTime = Utils.castView(view, R.id.select_time, "field 'mSelectTime'", TextView.class);
    selectTimeView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectTime(p0);
      }
    });
    target.mSelectResult = Utils.findRequiredViewAsType(source, R.id.req_result, "field 'mSelectResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailFragment target = this.target;
    // Unbinding twice throws: target is cleared on the first call, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.mHeadGroup = null;
    target.mSelectTime = null;
    target.mSelectResult = null;

    // Removing the listener stops the view from calling into the fragment after unbinding.
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
  }
}
