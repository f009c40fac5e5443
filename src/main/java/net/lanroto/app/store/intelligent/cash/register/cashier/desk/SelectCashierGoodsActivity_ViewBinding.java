/*
 * Connects SelectCashierGoodsActivity's annotated fields and its confirm handler to views in its
 * layout, and undoes this on unbind. The one-argument constructor searches the window's decor
 * view. The two-argument one assigns the three view fields and fails if any required view is
 * missing. It then routes confirm taps to onViewClick. unbind may run only once per binding.
 */
package net.lanroto.app.store.intelligent.cash.register.cashier.desk;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public class SelectCashierGoodsActivity_ViewBinding implements Unbinder {
    public SelectCashierGoodsActivity target;
    public View confirmGoodsView;

    @UiThread
    public SelectCashierGoodsActivity_ViewBinding(SelectCashierGoodsActivity target) {
        // Searching from the decor view covers the whole window, so the activity's content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectCashierGoodsActivity_ViewBinding(final SelectCashierGoodsActivity target, View source) {
        this.target = target;

        target.mTotalGoods = Utils.findRequiredViewAsType(source, R.id.total_goods, "field 'mTotalGoods'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.goods_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mIndicator'", MagicIndicator.class);
        confirmGoodsView = Utils.findRequiredView(source, R.id.confirm_goods, "method 'onViewClick'");
        // The debouncing listener ignores rapid repeat taps, so a quick double tap does not merge
        // the staged goods twice.
        confirmGoodsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectCashierGoodsActivity target = this.target;
        // The first unbind nulls target, so a second call fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTotalGoods = null;
        target.mRecyclerView = null;
        target.mIndicator = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        confirmGoodsView.setOnClickListener(null);
        confirmGoodsView = null;
    }
}
