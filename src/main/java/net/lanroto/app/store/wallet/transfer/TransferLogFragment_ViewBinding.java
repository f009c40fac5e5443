/*
 * Binds TransferLogFragment's RecyclerView field to global_recyclerview within the given source
 * view and clears it on unbind. A missing id throws IllegalStateException at construction.
 */
package net.lanroto.app.store.wallet.transfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class TransferLogFragment_ViewBinding implements Unbinder {
    public TransferLogFragment target;

    @UiThread
    public TransferLogFragment_ViewBinding(TransferLogFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }


    @CallSuper
    @Override
    public void unbind() {
        TransferLogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the field is cleared so that a second unbind fails the check above.
        this.target = null;

        target.mRecyclerView = null;
    }
}
