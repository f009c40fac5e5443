/*
 * Offers a dialog for choosing between a cash and an integral payment QR code, then opens
 * QRPayActivity for the chosen type. ButterKnife.bind wires the two buttons to onPayQrClick, and
 * dialogUtils builds and dismisses the dialog.
 */
package net.lanroto.app.store.pay.qr;

import android.app.Activity;
import android.content.Context;
import android.customize.module.base.utils.DialogUtils;
import android.customize.module.base.view.CustomDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.common.utils.UIUtils;
import com.pellatra.core.common.user.UserCache;

import net.lanroto.app.store.R;
import net.lanroto.app.store.order.qr.QRType;

public class QRSwitchView {

    public CustomDialog dialog;
    public Context mContext;
    public DialogUtils dialogUtils;
    public View qrView;

    public QRSwitchView(Context context) {
        this.mContext = context;
        dialogUtils = new DialogUtils(mContext);
    }

    public void showCheckType() {
        // Nothing happens when the user type is 1.
        if (UserCache.getUserType() != 1) {
            // The layout is inflated and bound only on the first call, and later calls reuse the
            // same dialog.
            if (dialog == null) {
                qrView = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay_qr, null);
                ButterKnife.bind(this, qrView);
                dialog = dialogUtils.createCustomViewDialog(qrView);
            } else {
                // The isShowing check keeps an open dialog from being shown again.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        }
    }

    @OnClick({R.id.cash_qr_code, R.id.integral_qr_code})
    public void onPayQrClick(View view) {
        // If the view id matches neither button, payType stays -1.
        int payType = -1;
        switch (view.getId()) {
            case R.id.cash_qr_code:
                payType = QRType.CASH_PAY;
                break;
            case R.id.integral_qr_code:
                payType = QRType.INTEGRAL_PAY;
                break;
        }
        // mContext must be an Activity, or this cast throws. The chosen type is passed as the
        // "pay_type" extra.
        UIUtils.openActivityForResult((Activity) mContext, QRPayActivity.class, "pay_type", payType);

        // The dialog is closed only after the activity has been started.
        dialogUtils.dismiss();
    }
}
