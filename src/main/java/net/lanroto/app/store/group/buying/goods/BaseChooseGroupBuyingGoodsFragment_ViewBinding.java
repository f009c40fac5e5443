/*
 * Binds the fragment's RecyclerView from the given root view and clears it again on unbind.
 */
package net.lanroto.app.store.group.buying.goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class BaseChooseGroupBuyingGoodsFragment_ViewBinding implements Unbinder {
    public BaseChooseGroupBuyingGoodsFragment target;

    @UiThread
    public BaseChooseGroupBuyingGoodsFragment_ViewBinding(BaseChooseGroupBuyingGoodsFragment target, View source) {
        this.target = target;

        // This is a required lookup, so a missing or wrongly typed view fails here at bind time
        // rather than at first use.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseChooseGroupBuyingGoodsFragment target = this.target;
        // A second unbind throws, because the first one clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
