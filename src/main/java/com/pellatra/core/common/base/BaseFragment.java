/*
 * Shared base for fragments built on BaseModuleFragment. It creates a DialogUtils in onAttach from
 * the host activity, uses it for loading and delete-confirm dialogs, and destroys it in onDestroy.
 * On an invalid token it logs out through AppConfig and opens the login route through ARouter,
 * unless invalidTokenOpenLogin is overridden to return false. The dialog helpers depend on
 * onAttach having run.
 */
package com.pellatra.core.common.base;

import android.app.Activity;
import android.customize.module.base.BaseModuleFragment;
import android.customize.module.base.arouter.ARouterUtils;
import android.customize.module.base.utils.DialogUtils;
import android.customize.module.base.view.CustomDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pellatra.core.common.AppConfig;
import com.pellatra.core.common.R;

public abstract class BaseFragment extends BaseModuleFragment {

    /**
     * Bound to the activity passed to onAttach; rebuilt on each attach and destroyed in onDestroy.
     */
    public DialogUtils dialogUtils;

    @Override
    public void showLoading() {
        dialogUtils.createLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dialogUtils.dismissLoading();
    }

    /**
     * 打开登录页
     */
    public boolean invalidTokenOpenLogin() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Built from the host activity, because dialogs need an activity context to show.
        dialogUtils = new DialogUtils(activity);
    }

    @Override
    public void onInvalidToken(String message) {
        super.onInvalidToken(message);
        //无效token处理逻辑
        AppConfig.logout();
        // Overriding invalidTokenOpenLogin to return false keeps the logout but skips opening the
        // login page.
        if (invalidTokenOpenLogin()) {
            ARouterUtils.navigation(AppConfig.getLoginPath());
        }
    }

    public void showDialog(View.OnClickListener listener) {
        showDialog(listener, null);
    }

    public void showDialog(View.OnClickListener listener, String title) {
        // Unlike the activity version, only a confirm listener is taken and both button labels
        // keep the layout text. listener must be non-null, since confirm calls it without a check.
        View inflate = View.inflate(mContext, R.layout.dialog_delete, null);
        if (!TextUtils.isEmpty(title)) {
            TextView message = inflate.findViewById(R.id.delete_message);
            message.setText(title);
        }
        CustomDialog customDialog = dialogUtils.createCustomViewDialog(inflate);
        View.OnClickListener deleteListener = v -> {
            int id = v.getId();
            // Either button dismisses the dialog first; only the confirm id goes on to call
            // listener, and cancel just closes it.
            customDialog.dismiss();
            if (id == R.id.dialog_delete_confirm) {
                listener.onClick(v);
            }
        };
        inflate.findViewById(R.id.dialog_delete_cancel).setOnClickListener(deleteListener);
        inflate.findViewById(R.id.dialog_delete_confirm).setOnClickListener(deleteListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy; onAttach creates a new one if the fragment is attached
        // again.
        dialogUtils.destroy();
    }
}
