/*
 * Connects MyGroupBuyingListActivity to its layout by looking up the recycler view and refresh
 * layout into its fields and wiring the QR entry's click to onViewClick. Construction must come
 * after the activity's content view is set, and unbind clears the same fields and listener so the
 * activity stops holding views.
 */
package net.lanroto.app.store.group.buying;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class MyGroupBuyingListActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    public MyGroupBuyingListActivity target;

    /**
     * Keeps the clicked view so unbind can remove its listener.
     */
    public View view2131298712;

    @UiThread
    public MyGroupBuyingListActivity_ViewBinding(MyGroupBuyingListActivity target) {
        // Searches from the window's decor view, so the layout must already be attached.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyGroupBuyingListActivity_ViewBinding(final MyGroupBuyingListActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife throws here if a view is missing or of the wrong type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.sc_group_wx_qr, "method 'onViewClick'");
        view2131298712 = view;
        // The debouncing listener drops a click that closely follows another one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyGroupBuyingListActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;

        view2131298712.setOnClickListener(null);
        view2131298712 = null;
    }
}
