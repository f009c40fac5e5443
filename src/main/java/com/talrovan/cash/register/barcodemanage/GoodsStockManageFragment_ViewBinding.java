/*
 * Binds GoodsStockManageFragment's views from the root view it is given: the total label, the
 * category RecyclerView, and the add and edit buttons. Clicks on both buttons go to onViewClick
 * through debouncing listeners. The two button views are kept so unbind can remove their
 * listeners; unbind nulls every bound field and throws if called twice.
 */
package com.talrovan.cash.register.barcodemanage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class GoodsStockManageFragment_ViewBinding implements Unbinder {
    public GoodsStockManageFragment target;

    public View addGoodsView;
    public View editGoodsView;

    /**
     * Unlike the activity binding, this takes an explicit source view, because a fragment's views
     * sit under its own root rather than the window.
     */
    @UiThread
    public GoodsStockManageFragment_ViewBinding(final GoodsStockManageFragment target, View source) {
        this.target = target;

        target.mTotalGoods = Utils.findRequiredViewAsType(source, R.id.total_goods, "field 'mTotalGoods'", TextView.class);

        // One lookup serves both the field and the click handler; castView checks the type, and
        // the message names both uses for the error.
        View view = Utils.findRequiredView(source, R.id.add_goods, "field 'mAddGoods' and method 'onViewClick'");
        target.mAddGoods = Utils.castView(view, R.id.add_goods, "field 'mAddGoods'", TextView.class);
        addGoodsView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.edit_goods, "field 'mEditGoods' and method 'onViewClick'");
        target.mEditGoods = Utils.castView(view2, R.id.edit_goods, "field 'mEditGoods'", TextView.class);
        editGoodsView = view2;

        // The same onViewClick receives both buttons and tells them apart by view id.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.bar_code_category, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsStockManageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTotalGoods = null;
        target.mAddGoods = null;
        target.mEditGoods = null;
        target.mRecyclerView = null;

        // Removing the listeners drops the references from the buttons back to the fragment.
        addGoodsView.setOnClickListener(null);
        addGoodsView = null;

        editGoodsView.setOnClickListener(null);
        editGoodsView = null;
    }
}
