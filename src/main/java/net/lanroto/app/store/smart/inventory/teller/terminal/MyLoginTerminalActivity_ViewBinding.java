/*
 * Points MyLoginTerminalActivity's recycler field at the view with the shared recycler id, and
 * clears it in unbind. The one-argument constructor searches the activity window's decor view.
 */
package net.lanroto.app.store.smart.inventory.teller.terminal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class MyLoginTerminalActivity_ViewBinding implements Unbinder {
    private MyLoginTerminalActivity target;

    @UiThread
    public MyLoginTerminalActivity_ViewBinding(MyLoginTerminalActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyLoginTerminalActivity_ViewBinding(MyLoginTerminalActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view is not a RecyclerView.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyLoginTerminalActivity target = this.target;
        // A second unbind throws here because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
