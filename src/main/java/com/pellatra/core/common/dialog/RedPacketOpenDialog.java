/*
 * Shows a received red packet amount in a dialog from dialog_red_packet_open, reusing one
 * CustomDialog across calls and closing it on the owner's ON_DESTROY along with its ButterKnife
 * bindings. The setup that never changes is done once, at inflation, and only the amount is
 * refreshed on each call.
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
import com.pellatra.core.common.R;

import java.math.BigDecimal;

public class RedPacketOpenDialog implements LifecycleObserver {

    public Context mContext;
    public Unbinder bind;
    public DialogUtils dialogUtils;
    public CustomDialog redPacketDialog;
    @BindView(5067)
    public ImageView btnOpenRedPacket;
    @BindView(6745)
    public TextView mRedPacketAmount;
    @BindView(4991)
    public Group mGroup;


    public RedPacketOpenDialog(LifecycleOwner lifecycleOwner, Context mContext) {
        this.mContext = mContext;
        dialogUtils = new DialogUtils(mContext);
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public void showReceiveRedPacketDialog(BigDecimal redPacketMoney) {
        hideDialog();
        // Group visibility and the dismiss listener are set only here, when the view is first
        // inflated and bound; later calls keep them and just show the dialog again.
        if (redPacketDialog == null) {
            View viewDialog = View.inflate(mContext, R.layout.dialog_red_packet_open, null);
            bind = ButterKnife.bind(this, viewDialog);
            mGroup.setVisibility(View.VISIBLE);
            redPacketDialog = dialogUtils.createCustomViewDialog(viewDialog, true);
            btnOpenRedPacket.setOnClickListener(v -> {
                redPacketDialog.dismiss();
            });
        } else {
            redPacketDialog.show();
        }
        // Runs on every call, so a reused dialog shows the latest amount; the BigDecimal is turned
        // into text with toString before param_price formatting.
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
