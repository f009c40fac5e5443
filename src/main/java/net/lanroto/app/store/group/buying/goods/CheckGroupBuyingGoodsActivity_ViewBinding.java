/*
 * Binds the activity's RecyclerView, looking it up either in the window's decor view or in a given
 * root, and clears it on unbind.
 */
package net.lanroto.app.store.group.buying.goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class CheckGroupBuyingGoodsActivity_ViewBinding implements Unbinder {
    public CheckGroupBuyingGoodsActivity target;

    @UiThread
    public CheckGroupBuyingGoodsActivity_ViewBinding(CheckGroupBuyingGoodsActivity target) {
        // When no root is given, the lookup searches the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckGroupBuyingGoodsActivity_ViewBinding(CheckGroupBuyingGoodsActivity target, View source) {
        this.target = target;

        // Fails at bind time if the view is missing or has a different type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckGroupBuyingGoodsActivity target = this.target;
        // Unbinding twice throws, because the first unbind nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
