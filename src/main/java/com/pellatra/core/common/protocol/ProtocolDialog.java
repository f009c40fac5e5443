/*
 * Builds the agreement text with two tappable links, each made of the API base URL plus a path
 * from resources. It shows the text in a dialog that neither the back key nor an outside touch can
 * close.
 */
package com.pellatra.core.common.protocol;

import android.app.Activity;
import android.content.Context;
import android.customize.module.base.utils.DialogUtils;
import android.customize.module.base.view.CustomDialog;
import android.view.LayoutInflater;

import com.android.common.utils.ResUtils;
import com.android.rx.retrofit.RetrofitHelper;
import com.pellatra.core.common.R;
import com.pellatra.core.common.databinding.DialogProtocolBinding;
import com.pellatra.core.common.utils.ProtocolInfo;
import com.pellatra.core.common.utils.ProtocolUtils;

import java.util.Arrays;

/**
 * Asks the user to agree to the user agreement and the privacy policy (both open on a tap) before
 * the app goes on. Agreeing tells the listener; refusing closes the screen, as the app can't be
 * used without.
 */
public class ProtocolDialog {

    private final Context context;
    private final IProtocolDialog listener;

    public ProtocolDialog(Context context, IProtocolDialog listener) {
        this.context = context;
        this.listener = listener;
    }

    public void show() {
        DialogProtocolBinding binding = DialogProtocolBinding.inflate(LayoutInflater.from(context));
        // Each link points to the base URL followed by its resource path, and the links are drawn
        // in the app's important color.
        ProtocolUtils.initProtocol(binding.content, ResUtils.string(R.string.protocol_dialog_content),
                Arrays.asList(
                        new ProtocolInfo(ResUtils.string(R.string.protocol_user_agreement), RetrofitHelper.getBaseUrl() + ResUtils.string(R.string.protocol_user_agreement_url)),
                        new ProtocolInfo(ResUtils.string(R.string.protocol_privacy_policy), RetrofitHelper.getBaseUrl() + ResUtils.string(R.string.protocol_privacy_policy_url))),
                R.color.app_important_color);
        CustomDialog dialog = new DialogUtils(context).createCustomViewDialog(binding.getRoot());
        // Neither back nor an outside touch closes the dialog, so only the two buttons can end it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        binding.agree.setOnClickListener(v -> {
            dialog.dismiss();
            // The dialog is dismissed before the listener runs.
            listener.agreeProtocol();
        });
        binding.disagree.setOnClickListener(v -> {
            dialog.dismiss();
            // Only an Activity context is finished; with any other context, refusing just closes
            // the dialog.
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        });
    }

    public interface IProtocolDialog {
        void agreeProtocol();
    }
}
