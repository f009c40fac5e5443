/*
 * Shows one upgrade prompt whose confirm button opens the url with ACTION_VIEW; the dialog is kept
 * so a later show can see it.
 */
package com.pellatra.core.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 应用升级提示：展示升级信息，确定后打开下载地址；必须升级时不能取消
 */
public class UpgradeAppDialog {

    private MaterialDialog dialog;

    public void show(Activity activity, String msg, String url, boolean mustUpgrade) {
        // A prompt already showing wins: later calls are dropped, even with another message or
        // url.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title("发现新版本")
                .content(msg)
                .positiveText("立即升级")
                .cancelable(!mustUpgrade)
                .autoDismiss(!mustUpgrade)
                .onPositive((materialDialog, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        // A forced upgrade has no 以后再说 button and, with autoDismiss off, stays open after
        // confirming.
        if (!mustUpgrade) {
            builder.negativeText("以后再说");
        }
        dialog = builder.show();
    }
}
