/*
 * Connects TransferIntegralActivity to its layout with ButterKnife. The constructor looks up the
 * phone, fee, note and code inputs, the transfer-type item and the send-SMS text, and stores them
 * in the activity's fields. It also routes clicks on five views to target.onViewClick. Those
 * clicked views are kept here so that unbind can detach their listeners and drop the activity's
 * view fields. Construct once after the content view is set, and call unbind once when the
 * activity is torn down.
 */
package net.lanroto.app.store.wallet.transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.core.common.view.SettingCenterItem;

import net.lanroto.app.store.R;

public class TransferIntegralActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected and rejected.
     */
    public TransferIntegralActivity target;

    /**
     * These five views are kept only so unbind can remove the listeners attached in the
     * constructor.
     */
    public View scTransferTypeView;
    public View sendSmsView;
    public View confirmView;
    public View myTransferView;
    public View otherTransferView;

    @UiThread
    public TransferIntegralActivity_ViewBinding(TransferIntegralActivity target) {
      // Uses the window's decor view as the search root, so the content view must already be set
      // or the required lookups below fail.
      this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferIntegralActivity_ViewBinding(final TransferIntegralActivity target, View source) {
        this.target = target;

        target.mPhone = Utils.findRequiredViewAsType(source, R.id.transfer_to_phone, "field 'mPhone'", EditText.class);
        // findRequiredView throws IllegalStateException naming the quoted description when the id
        // is absent from source, so a layout missing any of these ids fails here at construction
        // rather than later.
        View view = Utils.findRequiredView(source, R.id.sc_transfer_type, "field 'mScTransferType' and method 'onViewClick'");
        target.mScTransferType = Utils.castView(view, R.id.sc_transfer_type, "field 'mScTransferType'", SettingCenterItem.class);
        this.scTransferTypeView = view;
        // Every click listener in this class hands the clicked view to the same onViewClick, so
        // the activity must tell the views apart itself. DebouncingOnClickListener drops a further
        // tap that arrives before the previous one has been dispatched.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target. mFee = Utils.findRequiredViewAsType(source, R.id.transfer_fee, "field 'mFee'", EditText.class);
        target.mNote = Utils.findRequiredViewAsType(source, R.id.transfer_note, "field 'mNote'", EditText.class);
        target.mCode = Utils.findRequiredViewAsType(source, R.id.sms_code, "field 'mCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.send_sms, "field 'mSendSms' and method 'onViewClick'");
        target.mSendSms = Utils.castView(view,  R.id.send_sms, "field 'mSendSms'", TextView.class);
        this.sendSmsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // confirm, my_transfer and other_transfer get no field in the activity; only their click
        // listeners are bound.
        this.confirmView = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClick'");
        this.confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        this.myTransferView = Utils.findRequiredView(source, R.id.my_transfer, "method 'onViewClick'");
        this.myTransferView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

        this.otherTransferView = Utils.findRequiredView(source, R.id.other_transfer, "method 'onViewClick'");
        this.otherTransferView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });

    }


    @CallSuper
    @Override
    public void unbind() {
        TransferIntegralActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a repeated unbind hits the check above instead of
        // touching already-nulled views.
        this.target = null;

        target.mPhone = null;
        target.mScTransferType = null;
        target.mFee = null;
        target.mNote = null;
        target.mCode = null;
        target.mSendSms = null;
        // Removing listeners stops the views from holding the anonymous listeners, which in turn
        // hold the activity.
        scTransferTypeView.setOnClickListener(null);
        scTransferTypeView = null;

        sendSmsView.setOnClickListener(null);
        sendSmsView = null;

        confirmView.setOnClickListener(null);
        confirmView = null;

        myTransferView.setOnClickListener(null);
        myTransferView = null;

        otherTransferView.setOnClickListener(null);
        otherTransferView = null;

    }
}
