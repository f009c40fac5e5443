/*
 * Looks up the fragment's RecyclerView inside the given root view and stores it in mRecyclerView;
 * unbind clears that field and throws if it was already cleared.
 */
package net.lanroto.app.store.order.qr;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class QROrderFragment_ViewBinding implements Unbinder {
    public QROrderFragment target;

    @UiThread
    public QROrderFragment_ViewBinding(QROrderFragment target, View source) {
        this.target = target;

        // The lookup fails at once if the layout has no global_recyclerview or that view is not a
        // RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QROrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
