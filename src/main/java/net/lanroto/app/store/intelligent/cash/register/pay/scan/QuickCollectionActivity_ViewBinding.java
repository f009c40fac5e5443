/*
 * Connects the quick collection activity to its layout by looking up the amount field and the
 * print checkbox by id into the activity's fields. It also wires the confirm button to onConfirm.
 * unbind clears both fields and detaches the click listener, so the released button no longer
 * calls into the activity. A second unbind throws.
 */
package net.lanroto.app.store.intelligent.cash.register.pay.scan;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lanroto.app.store.R;

public class QuickCollectionActivity_ViewBinding implements Unbinder {

    public QuickCollectionActivity target;

    public View confirmView;

    @UiThread
    public QuickCollectionActivity_ViewBinding(QuickCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QuickCollectionActivity_ViewBinding(final QuickCollectionActivity target, View source) {
        this.target = target;
        target.mAmount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'mAmount'", EditText.class);

        target.mPrintTicketCb = Utils.findRequiredViewAsType(source, R.id.cb_print_ticket, "field 'mPrintTicketCb'", CheckBox.class);

        confirmView = Utils.findRequiredView(source, R.id.confirm, "method 'onConfirm'");
        // DebouncingOnClickListener drops further taps until it re-enables itself on the next
        // main-thread pass, so a quick double tap calls onConfirm only once.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onConfirm(clickedView);
            }
        });
    }


    @CallSuper
    @Override
    public void unbind() {
        QuickCollectionActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mAmount = null;
        target.mPrintTicketCb = null;
        // The listener is removed before the reference is dropped, because it holds the activity
        // through target.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
