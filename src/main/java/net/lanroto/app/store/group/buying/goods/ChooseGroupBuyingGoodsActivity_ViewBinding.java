/*
 * Binds the count text and the category list of the choose screen, and routes taps on the confirm
 * view to onViewClick. Unbind clears these fields and removes the tap listener.
 */
package net.lanroto.app.store.group.buying.goods;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ChooseGroupBuyingGoodsActivity_ViewBinding implements Unbinder {
    public ChooseGroupBuyingGoodsActivity target;

    /**
     * Kept so that unbind can remove the confirm view's click listener.
     */
    public View view7f09020b;

    @UiThread
    public ChooseGroupBuyingGoodsActivity_ViewBinding(ChooseGroupBuyingGoodsActivity target) {
        // When no root is given, views are looked up in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseGroupBuyingGoodsActivity_ViewBinding(ChooseGroupBuyingGoodsActivity target, View source) {
        this.target = target;

        target.mCount = Utils.findRequiredViewAsType(source, R.id.select_count, "field 'mCount'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_category, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.confirm_add, "method 'onViewClick'");
        view7f09020b = view;
        // The debouncing listener drops rapid repeat taps, so one double tap does not confirm
        // twice.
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
        ChooseGroupBuyingGoodsActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCount = null;
        target.mRecyclerView = null;

        // The listener holds the activity, so it is removed before the view reference is dropped.
        view7f09020b.setOnClickListener(null);
        view7f09020b = null;
    }
}
