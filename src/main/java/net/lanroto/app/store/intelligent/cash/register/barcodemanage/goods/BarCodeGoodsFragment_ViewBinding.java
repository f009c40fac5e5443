/*
 * Finds the RecyclerView with id global_recyclerview in the fragment's view and assigns it to
 * mRecyclerView; unbind clears that field and throws if it has already run.
 */
package net.lanroto.app.store.intelligent.cash.register.barcodemanage.goods;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class BarCodeGoodsFragment_ViewBinding implements Unbinder {
    public BarCodeGoodsFragment target;

    @UiThread
    public BarCodeGoodsFragment_ViewBinding(BarCodeGoodsFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BarCodeGoodsFragment target = this.target;
        // target doubles as the bound flag: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
