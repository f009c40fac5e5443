/*
 * Connects the four order buttons of O2OStoreOrderTabFragment to its onViewClick method. The
 * constructor looks up each view in the inflated source layout, keeps it in a field and attaches a
 * debouncing listener, and unbind detaches them all. Construction must happen on the UI thread
 * before any click can reach the fragment, and unbind may be called at most once.
 */
package net.lanroto.app.store.o2o.tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class O2OStoreOrderTabFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which also uses it as the already-cleared flag.
     */
    public O2OStoreOrderTabFragment target;

    public View view7f090c6a;
    public View view7f0900e3;
    public View view7f090263;
    public View view7f090906;

    @UiThread
    public O2OStoreOrderTabFragment_ViewBinding(final O2OStoreOrderTabFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // binding in that error; the same lookup, store and listen sequence repeats for each of
        // the four ids.
        view = Utils.findRequiredView(source, R.id.wait_deal_order, "method 'onViewClick'");
        view7f090c6a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.already_deal_order, "method 'onViewClick'");
        view7f0900e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.distribution_ing, "method 'onViewClick'");
        view7f090263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_complete, "method 'onViewClick'");
        view7f090906 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails here instead of dereferencing listener fields that were already
        // set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090c6a.setOnClickListener(null);
        view7f090c6a = null;
        view7f0900e3.setOnClickListener(null);
        view7f0900e3 = null;
        view7f090263.setOnClickListener(null);
        view7f090263 = null;
        view7f090906.setOnClickListener(null);
        view7f090906 = null;
    }
}
