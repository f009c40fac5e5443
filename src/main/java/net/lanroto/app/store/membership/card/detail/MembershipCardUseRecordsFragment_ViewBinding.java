/*
 * Links the fragment's recycler field to the required view found in the inflated layout, and
 * clears the field again on unbind.
 */
package net.lanroto.app.store.membership.card.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class MembershipCardUseRecordsFragment_ViewBinding implements Unbinder {
    public MembershipCardUseRecordsFragment target;

    @UiThread
    public MembershipCardUseRecordsFragment_ViewBinding(MembershipCardUseRecordsFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.global_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MembershipCardUseRecordsFragment target = this.target;
        // Unbinding may happen only once. target is nulled on the first call, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
