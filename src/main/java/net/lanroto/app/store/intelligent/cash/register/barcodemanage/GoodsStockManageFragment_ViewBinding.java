/*
 * Binds the goods stock fragment's total label, add and edit buttons and category list from the
 * fragment's root view. Both buttons send their clicks to the same onViewClick. unbind() clears
 * those fields and listeners, and throws if it is called a second time. A missing or mistyped view
 * fails at bind time.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage;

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

    /**
     * Kept only so that unbind() can detach the add button's listener; the next field does the
     * same for the edit button.
     */
    public View view7f090083;

    public View view7f090287;

    @UiThread
    public GoodsStockManageFragment_ViewBinding(final GoodsStockManageFragment target, View source) {
        this.target = target;

        View view;
        target.mTotalGoods = Utils.findRequiredViewAsType(source, R.id.total_goods, "field 'mTotalGoods'", TextView.class);
        view = Utils.findRequiredView(source, R.id.add_goods, "field 'mAddGoods' and method 'onViewClick'");
        target.mAddGoods = Utils.castView(view, R.id.add_goods, "field 'mAddGoods'", TextView.class);
        view7f090083 = view;
        // The listener captures target, which keeps the fragment reachable until unbind() removes
        // the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.edit_goods, "field 'mEditGoods' and method 'onViewClick'");
        target.mEditGoods = Utils.castView(view, R.id.edit_goods, "field 'mEditGoods'", TextView.class);
        view7f090287 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTotalGoods = null;
        target.mAddGoods = null;
        target.mEditGoods = null;
        target.mRecyclerView = null;

        // Removing the listeners drops their captured references to the fragment.
        view7f090083.setOnClickListener(null);
        view7f090083 = null;
        view7f090287.setOnClickListener(null);
        view7f090287 = null;
    }
}
