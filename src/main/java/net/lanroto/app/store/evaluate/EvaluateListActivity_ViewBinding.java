/*
 * Binds the comment list's pull-to-refresh list view onto the activity's field and clears it again
 * in unbind.
 */
package net.lanroto.app.store.evaluate;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshListView;

import net.lanroto.app.store.R;

public class EvaluateListActivity_ViewBinding implements Unbinder {
    public EvaluateListActivity target;

    @UiThread
    public EvaluateListActivity_ViewBinding(EvaluateListActivity target) {
        // Without an explicit root, the lookup starts from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EvaluateListActivity_ViewBinding(EvaluateListActivity target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view there is not a PullToRefreshListView.
        target.mPtrView = Utils.findRequiredViewAsType(source, R.id.global_ptr_listview, "field 'mPtrView'", PullToRefreshListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EvaluateListActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPtrView = null;
    }
}
