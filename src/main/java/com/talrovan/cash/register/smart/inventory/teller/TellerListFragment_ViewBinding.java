/*
 * Binds TellerListFragment's select-all view and recycler view from the given root view, and sends
 * select-all clicks to selectAll through a debouncing listener. unbind clears the fragment's bound
 * fields and the click listener, and a second call throws IllegalStateException.
 */
package com.talrovan.cash.register.smart.inventory.teller;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class TellerListFragment_ViewBinding implements Unbinder {
    public TellerListFragment target;
    /**
     * Kept so that unbind can detach the click listener from the select-all view.
     */
    public View view7f0909de;

    @UiThread
    public TellerListFragment_ViewBinding(final TellerListFragment target, View source) {
        this.target = target;

        View view;
        // The lookup fails if the id is missing from the layout; the message names the field and
        // the method that depend on it.
        view = Utils.findRequiredView(source, R.id.select_all, "field 'mSelectAll' and method 'selectAll'");
        target.mSelectAll = view;
        view7f0909de = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a repeat call fails the null check above.
        this.target = null;

        target.mSelectAll = null;
        target.mRecyclerView = null;

        view7f0909de.setOnClickListener(null);
        view7f0909de = null;
    }
}
