/*
 * Binds the fragment's expandable pull list from the given root view and clears it in unbind.
 * There is no window-based constructor; the caller supplies the fragment's view.
 */
package net.lanroto.app.store.evaluate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import net.lanroto.app.store.R;

public class ServiceEvaluateFragment_ViewBinding implements Unbinder {
    public ServiceEvaluateFragment target;

    @UiThread
    public ServiceEvaluateFragment_ViewBinding(ServiceEvaluateFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view there has another type.
        target.mPtrView = Utils.findRequiredViewAsType(source, R.id.global_ptr_expand_listview, "field 'mPtrView'", PullToRefreshExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceEvaluateFragment target = this.target;
        // Nulling target makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPtrView = null;
    }
}
