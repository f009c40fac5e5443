/*
 * Connects BarCodePayResultActivity's annotated fields and click handler to the inflated views.
 * The constructor looks up each required view and stores three of them in the activity. It wraps
 * the two clickable views in listeners that forward to onViewClick. unbind undoes all of this and
 * must run only once.
 */
package com.talrovan.cash.register.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class BarCodePayResultActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, after which null marks the binding as cleared.
     */
    public BarCodePayResultActivity target;

    /**
     * Kept only so unbind can detach their listeners.
     */
    public View viewOrderHistory;
    public View viewComplete;

    @UiThread
    public BarCodePayResultActivity_ViewBinding(BarCodePayResultActivity target) {
        // With no explicit root, views are searched from the activity window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BarCodePayResultActivity_ViewBinding(final BarCodePayResultActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted description if the id is absent or the view
        // has another type.
        target.mPayResultImg = Utils.findRequiredViewAsType(source, R.id.pay_result_img, "field 'mPayResultImg'", ImageView.class);
        target.mPayResultMsg = Utils.findRequiredViewAsType(source, R.id.pay_result_msg, "field 'mPayResultMsg'", TextView.class);
        target.mPayResultCheckLayout = Utils.findRequiredViewAsType(source, R.id.pay_result_check_layout, "field 'mPayResultCheckLayout'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.order_history, "method 'onViewClick'");
        viewOrderHistory = view;
        // Debouncing drops rapid repeat clicks. Both buttons share one handler, which tells them
        // apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.complete, "method 'onViewClick'");
        viewComplete = view;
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
        BarCodePayResultActivity target = this.target;
        // A second call finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPayResultImg = null;
        target.mPayResultMsg = null;
        target.mPayResultCheckLayout = null;

        // Listeners are removed so the views no longer reference the activity.
        viewOrderHistory.setOnClickListener(null);
        viewOrderHistory = null;
        viewComplete.setOnClickListener(null);
        viewComplete = null;
    }
}
