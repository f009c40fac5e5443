/*
 * Links the fragment's list field to the view with id global_ptr_expand_listview in the inflated
 * layout, and clears that field again on unbind. The constructor must run before the fragment
 * touches mPtrView. Calling unbind a second time throws.
 */
package net.lanroto.app.store.refund;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshExpandableListView;

import net.lanroto.app.store.R;

public class AfterSaleFragment_ViewBinding implements Unbinder {
    public AfterSaleFragment target;

    @UiThread
    public AfterSaleFragment_ViewBinding(AfterSaleFragment target, View source) {
        this.target = target;

        // If the view is missing or has another type, Butter Knife throws instead of leaving the
        // field null.
        target.mPtrView = Utils.findRequiredViewAsType(source, R.id.global_ptr_expand_listview, "field 'mPtrView'", PullToRefreshExpandableListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AfterSaleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPtrView = null;
    }
}
