/*
 * Binds the four view fields of TodayIncomeActivity to their views by id and clears them again on
 * unbind.
 */
package net.lanroto.app.store.store.today.income;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class TodayIncomeActivity_ViewBinding implements Unbinder {
    public TodayIncomeActivity target;

    @UiThread
    public TodayIncomeActivity_ViewBinding(TodayIncomeActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TodayIncomeActivity_ViewBinding(TodayIncomeActivity target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view is of
        // another type.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mMoney = Utils.findRequiredViewAsType(source, R.id.today_income_money, "field 'mMoney'", TextView.class);
        target.mCount = Utils.findRequiredViewAsType(source, R.id.toady_income_count, "field 'mCount'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TodayIncomeActivity target = this.target;
        // unbind may succeed only once; a second call throws because target was already set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSwipeRefreshLayout = null;
        target.mMoney = null;
        target.mCount = null;
        // After this the activity holds no references to these views, so any later use of them
        // fails.
        target.mRecyclerView = null;
    }
}
