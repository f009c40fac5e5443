/*
 * Binds the fragment's RecyclerView from the fragment's root view and clears the field on unbind;
 * a second unbind throws.
 */
package net.lanroto.app.store.store.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class StoreViewsFragment_ViewBinding implements Unbinder {
    public StoreViewsFragment target;

    @UiThread
    public StoreViewsFragment_ViewBinding(StoreViewsFragment target, View source) {
        this.target = target;

        // Throws an exception naming the field if global_recyclerview is missing or is not a
        // RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreViewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
