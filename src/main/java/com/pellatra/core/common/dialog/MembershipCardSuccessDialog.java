/*
 * Shows a one-button dialog built from dialog_membership_card_success whose confirm button closes
 * it and routes to the user discount center path. The constructor registers the instance as an
 * observer of the given lifecycle, and destroy, run on ON_DESTROY, closes the dialog and releases
 * the view bindings.
 */
package com.pellatra.core.common.dialog;

import android.content.Context;
import android.customize.module.base.arouter.ARouterUtils;
import android.customize.module.base.utils.DialogUtils;
import android.customize.module.base.view.CustomDialog;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pellatra.core.common.R;

public class MembershipCardSuccessDialog implements LifecycleObserver {

    public Context mContext;
    public Unbinder bind;
    public DialogUtils dialogUtils;
    public CustomDialog redPacketDialog;
    @BindView(5063)
    public ImageView btnConfirm;

    public MembershipCardSuccessDialog(LifecycleOwner lifecycleOwner, Context mContext) {
        this.mContext = mContext;
        dialogUtils = new DialogUtils(mContext);
        lifecycleOwner.getLifecycle().addObserver(this);
    }


    /**
     * The view is inflated and bound only on the first call; later calls reuse it and call show
     * again after hideDialog has closed any open copy.
     */
    public void show() {
        hideDialog();
        if (redPacketDialog == null) {
            View viewDialog = View.inflate(mContext, R.layout.dialog_membership_card_success, null);
            bind = ButterKnife.bind(this, viewDialog);
            redPacketDialog = dialogUtils.createCustomViewDialog(viewDialog, true);
        } else {
            redPacketDialog.show();
        }
        // Set on every call, replacing the previous listener, so it relies on btnConfirm having
        // been bound by the first call.
        btnConfirm.setOnClickListener(v -> {
            redPacketDialog.dismiss();
            ARouterUtils.navigation("/UserClient/userDiscountCenter");
        });
    }

    private void hideDialog() {
        if (redPacketDialog != null && redPacketDialog.isShowing()) {
            redPacketDialog.dismiss();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        hideDialog();
        if (bind != null) {
            bind.unbind();
        }
    }

}
