/*
 * Looks up the activity's total-price text, release-detail text and ad-machine list by id and
 * assigns them to the activity's fields. It also routes taps on the submit view to onViewClicked;
 * unbind reverses both steps.
 */
package net.lanroto.app.store.ad.release;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ReleaseAdActivity_ViewBinding implements Unbinder {
    public ReleaseAdActivity target;

    public View view7f090aa8;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set or the required lookups throw.
     */
    @UiThread
    public ReleaseAdActivity_ViewBinding(ReleaseAdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReleaseAdActivity_ViewBinding(final ReleaseAdActivity target, View source) {
        this.target = target;

        View view;
        // Lookup and type check happen together; a view of another class throws with the quoted
        // field description.
        target.mTotalPrice = Utils.findRequiredViewAsType(source, R.id.total_price, "field 'mTotalPrice'", TextView.class);
        target.mReleaseDetail = Utils.findRequiredViewAsType(source, R.id.release_detail, "field 'mReleaseDetail'", TextView.class);
        target.mRcyAdMachine = Utils.findRequiredViewAsType(source, R.id.rcy_ad_machine, "field 'mRcyAdMachine'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.submit_order, "method 'onViewClicked'");
        // The clicked view is kept only so that unbind can remove its listener later.
        view7f090aa8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target to a local before clearing the field, so a repeat call throws while this
        // call can still null the activity's fields.
        ReleaseAdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTotalPrice = null;
        target.mReleaseDetail = null;
        target.mRcyAdMachine = null;

        view7f090aa8.setOnClickListener(null);
        view7f090aa8 = null;
    }
}
