/*
 * Attaches click listeners to the popup's three reason views, each forwarding to onViewClicked,
 * and keeps the views so unbind can detach the listeners. No popup fields are assigned, so
 * listeners are the only thing set and cleared.
 */
package net.lanroto.app.store.o2o.dwd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class ResendRiderReasonPop_ViewBinding implements Unbinder {
    public ResendRiderReasonPop target;

    public View view7f090910;
    public View view7f090911;
    public View view7f090912;

    /**
     * Takes the root explicitly; ButterKnife.bind passes the inflated content view, which must
     * contain all three ids or the required lookup throws.
     */
    @UiThread
    public ResendRiderReasonPop_ViewBinding(ResendRiderReasonPop target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.reason1, "method 'onViewClicked'");
        view7f090910 = view;
        // Debouncing drops repeat taps that arrive before the previous one is handled, so a quick
        // double tap reports a reason only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reason2, "method 'onViewClicked'");
        view7f090911 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.reason3, "method 'onViewClicked'");
        view7f090912 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the field directly; a second call throws because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f090910.setOnClickListener(null);
        view7f090910 = null;
        view7f090911.setOnClickListener(null);
        view7f090911 = null;
        view7f090912.setOnClickListener(null);
        view7f090912 = null;
    }
}
