/*
 * Wires CheckUpAccountActivity's annotated fields and its click handler to views found under a
 * root view, and undoes this in unbind. The one-argument constructor uses the window's decor view
 * as the root. Each lookup is required, so a missing id or wrong view type fails at bind time. The
 * query-type view is kept so its listener can be removed later.
 */
package net.lanroto.app.store.store.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class CheckUpAccountActivity_ViewBinding implements Unbinder {
    private CheckUpAccountActivity target;

    private View queryTypeView;

    @UiThread
    public CheckUpAccountActivity_ViewBinding(CheckUpAccountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckUpAccountActivity_ViewBinding(final CheckUpAccountActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        View view = Utils.findRequiredView(source, R.id.query_type, "field 'mQueryType' and method 'onViewClick'");
        target.mQueryType = Utils.castView(view, R.id.query_type, "field 'mQueryType'", TextView.class);
        queryTypeView = view;
        // The debouncing listener passes clicks to onViewClick, which shows the order-type pop-up.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckUpAccountActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and clearing the listener drops the references between the activity
        // and its views.
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.mQueryType = null;

        queryTypeView.setOnClickListener(null);
        queryTypeView = null;
    }
}
