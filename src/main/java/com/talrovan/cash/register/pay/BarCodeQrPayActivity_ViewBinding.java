/*
 * Connects BarCodeQrPayActivity's three view fields and click handler to its layout. The
 * constructor finds each required view and assigns the fields. It attaches listeners that forward
 * to onViewClick on the refresh text, the pay type row and the order link. unbind clears the
 * fields and detaches the listeners, and it may run only once.
 */
package com.talrovan.cash.register.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class BarCodeQrPayActivity_ViewBinding implements Unbinder {
    public BarCodeQrPayActivity target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    public View viewQrPayRefresh;
    public View viewPayTypeLayout;
    public View viewPayOrder;

    @UiThread
    public BarCodeQrPayActivity_ViewBinding(BarCodeQrPayActivity target) {
        // Without a given root, the search starts at the window's decor view, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BarCodeQrPayActivity_ViewBinding(final BarCodeQrPayActivity target, View source) {
        this.target = target;

        target.mQrPay = Utils.findRequiredViewAsType(source, R.id.qr_pay, "field 'mQrPay'", ImageView.class);
        View view;
        // The refresh view is both a field and a click target. It is found once as a plain View,
        // cast for the field, and reused for the listener.
        view = Utils.findRequiredView(source, R.id.qr_pay_refresh, "field 'mQrPayRefresh' and method 'onViewClick'");
        target.mQrPayRefresh = Utils.castView(view, R.id.qr_pay_refresh, "field 'mQrPayRefresh'", TextView.class);
        viewQrPayRefresh = view;
        // Debouncing drops rapid repeat clicks, and onViewClick tells the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // pay_type comes from the core common R class, while the other ids come from the app's R.
        target.mPayType = Utils.findRequiredViewAsType(source, com.pellatra.core.common.R.id.pay_type, "field 'mPayType'", TextView.class);
        view = Utils.findRequiredView(source, R.id.pay_type_layout, "method 'onViewClick'");
        viewPayTypeLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_order, "method 'onViewClick'");
        viewPayOrder = view;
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
        BarCodeQrPayActivity target = this.target;
        // A second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's null check on mQrPay skips bitmaps that arrive late.
        target.mQrPay = null;
        target.mQrPayRefresh = null;
        target.mPayType = null;

        viewQrPayRefresh.setOnClickListener(null);
        viewQrPayRefresh = null;
        viewPayTypeLayout.setOnClickListener(null);
        viewPayTypeLayout = null;
        viewPayOrder.setOnClickListener(null);
        viewPayOrder = null;
    }
}
