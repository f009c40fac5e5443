/*
 * Shows a red packet dialog in two modes over one CustomDialog: showRedPacketDialog takes a
 * StoreInfo and makes the button open OfflineStoreDetailActivity for that store, while
 * showReceiveRedPacketDialog takes an amount, makes the group visible, swaps the button image and
 * shows the formatted amount. Each show first closes any open copy through hideDialog. The
 * instance observes the owner's lifecycle, and destroy closes the dialog and releases the
 * ButterKnife bindings on ON_DESTROY.
 */
package com.pellatra.core.common.dialog;

import android.content.Context;
import android.customize.module.base.utils.DialogUtils;
import android.customize.module.base.view.CustomDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.common.utils.SpannableUtils;
import com.android.common.utils.StringFormatUtils;
import com.android.common.utils.UIUtils;
import com.pellatra.core.common.R;
import com.pellatra.core.common.store.detail.OfflineStoreDetailActivity;

import company.business.base.bean.StoreInfo;

import java.math.BigDecimal;

/**
 * Both show methods share one dialog inflated from dialog_red_packet. Whichever runs first
 * inflates it, and the other reuses that view.
 */
public class RedPacketDialog implements LifecycleObserver {

    public Context mContext;
    public Unbinder bind;
    public DialogUtils dialogUtils;
    public CustomDialog redPacketDialog;
    /**
     * Filled by ButterKnife.bind from the inflated layout; null until one of the show methods has
     * run.
     */
    @BindView(5067)
    public ImageView btnOpenRedPacket;
    @BindView(6745)
    public TextView mRedPacketAmount;
    @BindView(4991)
    public Group mGroup;


    public RedPacketDialog(LifecycleOwner lifecycleOwner, Context mContext) {
        this.mContext = mContext;
        dialogUtils = new DialogUtils(mContext);
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    /**
     * Sets only the click listener, not the image, amount or group, so those keep whatever the
     * layout or an earlier receive call left on the shared view.
     */
    public void showRedPacketDialog(StoreInfo storeInfo) {
        hideDialog();
        if (redPacketDialog == null) {
            View viewDialog = View.inflate(mContext, R.layout.dialog_red_packet, null);
            bind = ButterKnife.bind(this, viewDialog);
            redPacketDialog = dialogUtils.createCustomViewDialog(viewDialog, true);
        } else {
            redPacketDialog.show();
        }


        btnOpenRedPacket.setOnClickListener(v -> {
            redPacketDialog.dismiss();
            // The ID is read from storeInfo when the button is clicked and passed to the activity
            // under the key store_id.
            UIUtils.openActivity(mContext, OfflineStoreDetailActivity.class, "store_id", storeInfo.getId());
        });
    }

    public void showReceiveRedPacketDialog(BigDecimal redPacketMoney) {
        hideDialog();
        if (redPacketDialog == null) {
            View viewDialog = View.inflate(mContext, R.layout.dialog_red_packet, null);
            bind = ButterKnife.bind(this, viewDialog);
            redPacketDialog = dialogUtils.createCustomViewDialog(viewDialog, true);
        } else {
            redPacketDialog.show();
        }
        // Group visibility, the receive image and the dismiss-only listener are applied on every
        // call, so a dialog that showRedPacketDialog made no longer opens its store.
        mGroup.setVisibility(View.VISIBLE);
        btnOpenRedPacket.setImageResource(R.drawable.btn_red_packet_receive);
        btnOpenRedPacket.setOnClickListener(v -> {
            redPacketDialog.dismiss();
        });
        // redPacketMoney + "" uses BigDecimal.toString, so a value of 12.50 is formatted as
        // "12.50" into param_price before symbolHumpRmbPrice styles it with 15, 30 and true.
        mRedPacketAmount.setText(SpannableUtils.symbolHumpRmbPrice(StringFormatUtils.xmlStrFormat(redPacketMoney + "",
                R.string.param_price), 15, 30, true));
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
