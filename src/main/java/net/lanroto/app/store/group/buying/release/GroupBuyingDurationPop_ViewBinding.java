/*
 * Assigns GroupBuyingDurationPop's mRecyclerView from the view with id pop_rcy_view inside the
 * supplied source view, and sets the field back to null on unbind. Only a two-argument constructor
 * exists, so the caller must pass the inflated popup view.
 */
package net.lanroto.app.store.group.buying.release;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.common.widget.MaxSizeRecyclerView;

import net.lanroto.app.store.R;

public class GroupBuyingDurationPop_ViewBinding implements Unbinder {
    public GroupBuyingDurationPop target;

    @UiThread
    public GroupBuyingDurationPop_ViewBinding(GroupBuyingDurationPop target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pop_rcy_view, "field 'mRecyclerView'", MaxSizeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupBuyingDurationPop target = this.target;
        // A second unbind throws because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
