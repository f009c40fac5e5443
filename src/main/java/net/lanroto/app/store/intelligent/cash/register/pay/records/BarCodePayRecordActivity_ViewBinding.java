/*
 * Connects the records activity to its layout by looking up the list view by id and storing it in
 * the activity's field; unbind later clears it. The one-argument constructor searches from the
 * window's decor view. Utils.findRequiredViewAsType throws if the id is missing or the view has
 * another type.
 */
package net.lanroto.app.store.intelligent.cash.register.pay.records;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class BarCodePayRecordActivity_ViewBinding implements Unbinder {

    public BarCodePayRecordActivity target;

    @UiThread
    public BarCodePayRecordActivity_ViewBinding(BarCodePayRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BarCodePayRecordActivity_ViewBinding(BarCodePayRecordActivity target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BarCodePayRecordActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecyclerView = null;
    }
}
