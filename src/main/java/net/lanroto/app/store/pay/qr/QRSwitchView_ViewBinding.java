/*
 * Connects the two QR buttons in a QRSwitchView's layout to its onPayQrClick method, and unbind
 * undoes that connection. The constructor finds each view, keeps a reference to it and sets a
 * click listener on it. unbind clears those listeners and references.
 */
package net.lanroto.app.store.pay.qr;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class QRSwitchView_ViewBinding implements Unbinder {
    public QRSwitchView target;

    public View view2131296664;
    public View view2131297315;

    @UiThread
    public QRSwitchView_ViewBinding(final QRSwitchView target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the cash_qr_code view is missing from source, and the
        // description string names the method in that error.
        view = Utils.findRequiredView(source, R.id.cash_qr_code, "method 'onPayQrClick'");
        view2131296664 = view;
        // DebouncingOnClickListener ignores a click that comes too soon after the previous one, so
        // one tap opens the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPayQrClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.integral_qr_code, "method 'onPayQrClick'");
        view2131297315 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onPayQrClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind call throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners stops later clicks from reaching the released target.
        view2131296664.setOnClickListener(null);
        view2131296664 = null;
        view2131297315.setOnClickListener(null);
        view2131297315 = null;
    }
}
