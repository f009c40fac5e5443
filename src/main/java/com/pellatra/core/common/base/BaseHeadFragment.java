/*
 * Base for fragments built on BaseModuleHeadFragment. It creates a DialogUtils in onAttach from
 * the Context, uses it for loading and delete-confirm dialogs, and destroys it in onDestroy.
 * initImmersionBar lets subclasses opt into a gray back icon and their own bar image through
 * initImageBar and barImage. An invalid token logs out through AppConfig and then always opens the
 * login route, because there is no opt-out hook here.
 */
package com.pellatra.core.common.base;

import android.content.Context;
import android.customize.module.base.BaseModuleHeadFragment;
import android.customize.module.base.arouter.ARouterUtils;
import android.customize.module.base.utils.DialogUtils;
import android.customize.module.base.view.CustomDialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.pellatra.core.common.AppConfig;
import com.pellatra.core.common.R;

public abstract class BaseHeadFragment extends BaseModuleHeadFragment  {

    /**
     * Set in onAttach and used by showLoading, hideLoading and showDeleteDialog, so all three must
     * run after attach.
     */
    public DialogUtils dialogUtils;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Takes the Context form of onAttach, whereas BaseFragment uses the Activity form.
        dialogUtils = new DialogUtils(context);
    }

    @Override
    public void showLoading() {
        dialogUtils.createLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dialogUtils.dismissLoading();
    }

    /**
     * 沉浸式
     *
     * @param statusBarColor 状态栏颜色
     * @param navColor 虚拟键盘颜色
     * @param statusBarDark 状态栏字体是否使用深色
     * @param navColorDark 虚拟键盘字体是否使用深色
     */
    @Override
    public void initImmersionBar(@ColorRes int statusBarColor, @ColorRes int navColor,
                                    boolean statusBarDark, boolean navColorDark, @DrawableRes Integer barImage) {
        // initImageBar controls both the gray back icon and whether barImage replaces the caller's
        // image.
        boolean b = initImageBar();
        if (b) {
            //设置返回图标
            Drawable drawable1 = getResources().getDrawable(R.drawable.ic_back_gray);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            mBack.setCompoundDrawables(drawable1, null, null, null);
            // Replaced only when initImageBar is true. For example, a subclass returning true with
            // the default barImage passes 0 to the super call. When initImageBar is false, the
            // caller's barImage, possibly null, is passed on unchanged.
            barImage = barImage();
        }
        // As in the activity base, the fourth argument is b rather than navColorDark.
        super.initImmersionBar(statusBarColor, navColor, statusBarDark, b, barImage);
    }

    /**
     * 默认barImage为空
     */
    public @DrawableRes
    int barImage() {
        return 0;
    }

    public boolean initImageBar() {
        return false;
    }

    @Override
    public void onInvalidToken(String message) {
        super.onInvalidToken(message);
        //无效token处理逻辑
        AppConfig.logout();
        // Unlike BaseFragment there is no invalidTokenOpenLogin check, so every invalid token
        // navigates to the login route after logout.
        ARouterUtils.navigation(AppConfig.getLoginPath());
    }

    public void showDeleteDialog(View.OnClickListener listener) {
        showDeleteDialog(listener, null);
    }

    /**
     * Only the confirm button calls listener, so listener must be non-null; cancel just dismisses
     * the dialog.
     */
    public void showDeleteDialog(View.OnClickListener listener, String title) {
        View inflate = View.inflate(mContext, R.layout.dialog_delete, null);
        if (!TextUtils.isEmpty(title)) {
            TextView message = inflate.findViewById(R.id.delete_message);
            message.setText(title);
        }
        CustomDialog customDialog = dialogUtils.createCustomViewDialog(inflate);
        View.OnClickListener deleteListener = v -> {
            int id = v.getId();
            // Dismissed before the callback, so the dialog is closed whichever button was pressed.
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
        // Destroyed after super.onDestroy; the next onAttach builds a new helper.
        dialogUtils.destroy();
    }

}
