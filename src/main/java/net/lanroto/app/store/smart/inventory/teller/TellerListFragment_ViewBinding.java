/*
 * Finds the select-all view and the recycler view in the fragment's layout and stores them in its
 * fields. It routes select-all clicks to selectAll through a debouncing listener. unbind clears
 * those fields and the listener.
 */
package net.lanroto.app.store.smart.inventory.teller;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class TellerListFragment_ViewBinding implements Unbinder {
    private TellerListFragment target;

    /**
     * Keeps the clicked view so unbind can detach its listener after the field is cleared.
     */
    private View view7f090a45;

    @UiThread
    public TellerListFragment_ViewBinding(final TellerListFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'selectAll'");
        target.mSelectAll = view;
        view7f090a45 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.selectAll(clicked);
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TellerListFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSelectAll = null;
        target.mRecyclerView = null;

        view7f090a45.setOnClickListener(null);
        view7f090a45 = null;
    }
}
