/*
 * Connects BarCodePayResultActivity's image, message and check-layout fields to views in its
 * layout. It sends taps on both the order-history and complete buttons to the single onViewClick
 * handler, which tells them apart by view id. unbind clears the fields and listeners and may run
 * only once.
 */
package net.lanroto.app.store.intelligent.cash.register.pay;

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
    public BarCodePayResultActivity target;
    public View orderHistoryView;
    public View completeView;

    @UiThread
    public BarCodePayResultActivity_ViewBinding(BarCodePayResultActivity target) {
        // The decor view is used as the search root, so the activity's layout must already be in
        // place when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BarCodePayResultActivity_ViewBinding(final BarCodePayResultActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout change
        // fails at binding time rather than later.
        target.mPayResultImg = Utils.findRequiredViewAsType(source, R.id.pay_result_img, "field 'mPayResultImg'", ImageView.class);
        target.mPayResultMsg = Utils.findRequiredViewAsType(source, R.id.pay_result_msg, "field 'mPayResultMsg'", TextView.class);
        target.mPayResultCheckLayout = Utils.findRequiredViewAsType(source, R.id.pay_result_check_layout, "field 'mPayResultCheckLayout'", LinearLayout.class);
        orderHistoryView = Utils.findRequiredView(source, R.id.order_history, "method 'onViewClick'");
        // Debouncing drops rapid repeat taps, so a double tap does not open the order list twice.
        orderHistoryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        completeView = Utils.findRequiredView(source, R.id.complete, "method 'onViewClick'");
        // Debouncing on this button means a second tap is ignored while the screen is already
        // finishing.
        completeView.setOnClickListener(new DebouncingOnClickListener() {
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
        // target is nulled below, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPayResultImg = null;
        target.mPayResultMsg = null;
        target.mPayResultCheckLayout = null;

        // Removing both listeners drops their anonymous classes' references to the activity, which
        // can then be released.
        orderHistoryView.setOnClickListener(null);
        orderHistoryView = null;
        completeView.setOnClickListener(null);
        completeView = null;
    }
}
