/*
 * Binds CashHistoryFragment's RecyclerView from the fragment's root view and clears it on unbind,
 * so the fragment does not keep the view after its view is destroyed.
 */
package com.pellatra.core.common.withdrawal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pellatra.core.common.R;

/**
 * Binds the list of the fragment's global_recyclerview layout.
 */
public class CashHistoryFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    public CashHistoryFragment target;

    @UiThread
    public CashHistoryFragment_ViewBinding(CashHistoryFragment target, View source) {
        this.target = target;

        // The fragment's layout must contain R.id.global_recyclerview of type RecyclerView,
        // otherwise binding throws.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CashHistoryFragment target = this.target;
        // Unbinding twice throws instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}
