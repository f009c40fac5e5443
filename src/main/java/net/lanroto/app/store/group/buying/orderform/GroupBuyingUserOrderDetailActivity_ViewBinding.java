/*
 * Connects GroupBuyingUserOrderDetailActivity's mRecyclerView field to the view with id
 * global_recyclerview, and clears it again on unbind. The one-argument constructor searches under
 * the activity's decor view. findRequiredViewAsType fails when that view is missing or has another
 * type.
 */
package net.lanroto.app.store.group.buying.orderform;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class GroupBuyingUserOrderDetailActivity_ViewBinding implements Unbinder {
    public GroupBuyingUserOrderDetailActivity target;

    @UiThread
    public GroupBuyingUserOrderDetailActivity_ViewBinding(GroupBuyingUserOrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupBuyingUserOrderDetailActivity_ViewBinding(GroupBuyingUserOrderDetailActivity target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupBuyingUserOrderDetailActivity target = this.target;
        // unbind may run only once; a second call throws because target has already been set to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
