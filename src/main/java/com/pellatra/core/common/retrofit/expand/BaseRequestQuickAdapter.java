/*
 * Lets a list adapter act as a presenter's view: a failure closes the loading dialog, and a code
 * failure also shows its message as a toast. A row can raise a confirm dialog whose confirm button
 * dismisses it and then calls the given listener. One DialogUtils is shared by the loading and
 * confirm dialogs. It is built from mContext on first need, so hideLoading does nothing until
 * something has shown a dialog.
 */
package com.pellatra.core.common.retrofit.expand;

import android.customize.module.base.utils.DialogUtils;
import android.customize.module.base.view.CustomDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.android.common.utils.toast.ToastUtils;
import com.android.rx.retrofit.mvp.RetrofitBaseV;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pellatra.core.common.databinding.DialogDeleteBinding;

import java.util.List;

/**
 * An adapter whose rows start requests of their own: it is the presenters' view, with the
 * loading dialog, messages and confirm dialog that the screens have.
 */
public abstract class BaseRequestQuickAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K>
        implements RetrofitBaseV {

    /**
     * Built on first use by dialogs() rather than in a constructor; a value set from outside is
     * used as is.
     */
    public DialogUtils dialogUtils;

    public BaseRequestQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    public BaseRequestQuickAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    private DialogUtils dialogs() {
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils(mContext);
        }
        return dialogUtils;
    }

    public void showLoading() {
        dialogs().createLoadingDialog();
    }

    public void hideLoading() {
        // A null DialogUtils means no dialog was ever shown, so there is nothing to dismiss and no
        // instance is created just to close one.
        if (dialogUtils != null) {
            dialogUtils.dismissLoading();
        }
    }

    public void ShowInfo(String msg) {
        // An empty message or the literal text "null" shows no toast at all.
        if (!TextUtils.isEmpty(msg) && !"null".equals(msg)) {
            ToastUtils.show(mContext, msg);
        }
    }

    @Override
    public void onCodeFailure(String msg) {
        hideLoading();
        ShowInfo(msg);
    }

    @Override
    public void onFailure(Throwable e, boolean isNetWorkError) {
        // Network and other failures only close the loading dialog; no message is shown for them
        // here.
        hideLoading();
    }

    /**
     * The dialog is dismissed before the listener runs; a null title keeps the layout's text.
     */
    public void showDialog(View.OnClickListener listener, String title) {
        DialogDeleteBinding dialog = DialogDeleteBinding.inflate(LayoutInflater.from(mContext));
        if (!TextUtils.isEmpty(title)) {
            dialog.deleteMessage.setText(title);
        }
        // Goes through the same DialogUtils as the loading dialog, creating it if this is the
        // first dialog.
        CustomDialog customDialog = dialogs().createCustomViewDialog(dialog.getRoot());
        dialog.dialogDeleteCancel.setOnClickListener(v -> customDialog.dismiss());
        dialog.dialogDeleteConfirm.setOnClickListener(v -> {
            customDialog.dismiss();
            if (listener != null) listener.onClick(v);
        });
    }
}
