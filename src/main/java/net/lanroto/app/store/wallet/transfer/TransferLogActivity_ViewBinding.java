/*
 * Binds TransferLogActivity's RecyclerView field to global_recyclerview with ButterKnife and
 * clears that field on unbind. Construction fails with IllegalStateException if the id is missing.
 */
package net.lanroto.app.store.wallet.transfer;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class TransferLogActivity_ViewBinding implements Unbinder {
    public TransferLogActivity target;

    @UiThread
    public TransferLogActivity_ViewBinding(TransferLogActivity target) {
      // Searches from the decor view, so setContentView must have run first.
      this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferLogActivity_ViewBinding(TransferLogActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }


    @CallSuper
    @Override
    public void unbind() {
        TransferLogActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so that a repeated unbind is rejected by the check above.
        this.target = null;

        target.mRecyclerView = null;
    }
}
