/*
 * Binds the result activity's two views. The constructors look up the TextView and the
 * RecyclerView by id under the source view (the window's decor view by default) and assign them to
 * the activity's fields. A view that is missing or of the wrong type makes the lookup throw.
 * unbind clears those fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package net.lanroto.app.store.group.buying.acceptance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class StoreReceiptGoodsResultActivity_ViewBinding implements Unbinder {
    public StoreReceiptGoodsResultActivity target;

    @UiThread
    public StoreReceiptGoodsResultActivity_ViewBinding(StoreReceiptGoodsResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreReceiptGoodsResultActivity_ViewBinding(StoreReceiptGoodsResultActivity target, View source) {
        this.target = target;

        target.mResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResult'", TextView.class);
        target.mRcyGoods = Utils.findRequiredViewAsType(source, R.id.rcy_goods, "field 'mRcyGoods'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreReceiptGoodsResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields so that any later unbind fails the check above.
        this.target = null;

        target.mResult = null;
        target.mRcyGoods = null;
    }
}
