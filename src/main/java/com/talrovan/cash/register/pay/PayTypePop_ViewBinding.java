/*
 * Attaches click listeners to the popup's two pay buttons inside the given content view, and both
 * forward to PayTypePop.onViewClick. unbind removes them and may run only once.
 */
package com.talrovan.cash.register.pay;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class PayTypePop_ViewBinding implements Unbinder {
    public PayTypePop target;

    public View viewBtnWx;
    public View viewBtnAliPay;

    @UiThread
    public PayTypePop_ViewBinding(PayTypePop target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted description if the button id is missing from that layout.
        view = Utils.findRequiredView(source, R.id.btn_wx, "method 'onViewClick'");
        viewBtnWx = view;
        // Debouncing drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_ali_pay, "method 'onViewClick'");
        viewBtnAliPay = view;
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
        PayTypePop target = this.target;
        // A second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only listeners are cleared, since the popup has no bound fields.
        viewBtnWx.setOnClickListener(null);
        viewBtnWx = null;
        viewBtnAliPay.setOnClickListener(null);
        viewBtnAliPay = null;
    }
}
