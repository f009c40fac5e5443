/*
 * Wires the wait_pay, wait_send, wait_receive and wait_evaluate buttons to
 * O2OUserOrderTabFragment.onViewClick, passing the clicked view so the fragment can read its id
 * and pick the inner tab. Each view is found in the inflated source layout, stored for later
 * removal, and given a debouncing listener; unbind reverses this once.
 */
package net.lanroto.app.store.o2o.tab;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class O2OUserOrderTabFragment_ViewBinding implements Unbinder {
    public O2OUserOrderTabFragment target;

    /**
     * Each of these four fields keeps a bound view only so unbind can remove its listener; nothing
     * else reads them.
     */
    public View view7f090c6c;
    public View view7f090c6e;
    public View view7f090c6d;
    public View view7f090c6b;

    @UiThread
    public O2OUserOrderTabFragment_ViewBinding(final O2OUserOrderTabFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.wait_pay, "method 'onViewClick'");
        view7f090c6c = view;
        // DebouncingOnClickListener drops further clicks until the current one has been
        // dispatched, so a quick double tap opens the order center only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wait_send, "method 'onViewClick'");
        view7f090c6e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wait_receive, "method 'onViewClick'");
        view7f090c6d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wait_evaluate, "method 'onViewClick'");
        view7f090c6b = view;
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
        // target doubles as the bound flag: clearing it first makes a repeated unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090c6c.setOnClickListener(null);
        view7f090c6c = null;
        view7f090c6e.setOnClickListener(null);
        view7f090c6e = null;
        view7f090c6d.setOnClickListener(null);
        view7f090c6d = null;
        view7f090c6b.setOnClickListener(null);
        view7f090c6b = null;
    }
}
