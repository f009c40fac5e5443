/*
 * Shared base for the app's activities, built on BaseModuleActivity. It creates one DialogUtils
 * per activity when the base view is set up and uses it for loading and confirm dialogs. It
 * reports resume and pause to MobclickAgent for analytics. On an invalid token it logs out through
 * AppConfig and, unless a subclass returns false from invalidTokenOpenLogin, opens the login route
 * with ARouter. Subclasses switch to a gray back icon by overriding initImageBar. dialogUtils
 * lives from initBaseView to onSubDestroy, so showLoading, hideLoading and showDialog depend on
 * initBaseView having run first.
 */
package com.pellatra.core.common.base;

import android.customize.module.base.BaseModuleActivity;
import android.customize.module.base.arouter.ARouterUtils;
import android.customize.module.base.utils.DialogUtils;
import android.customize.module.base.view.CustomDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;

import com.android.common.utils.ResUtils;
import com.pellatra.core.common.AppConfig;
import com.pellatra.core.common.R;
import com.umeng.analytics.MobclickAgent;

/**
 * @Description: base activity 简单封装
 */

public abstract class BaseActivity extends BaseModuleActivity {

    /**
     * Assigned in initBaseView and released in onSubDestroy; it is null before initBaseView, so
     * the dialog helpers must not be called earlier.
     */
    public DialogUtils dialogUtils;

    @Override
    public boolean initBaseView(Bundle savedInstanceState) {
        // Created before delegating, so the field is already set by the time the super
        // implementation returns its result.
        dialogUtils = new DialogUtils(this);
        return super.initBaseView(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause so the analytics library can track this
        // activity's session time.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 沉浸式
     *
     * @param statusBarColor 状态栏颜色
     * @param navColor       虚拟键盘颜色
     * @param statusBarDark  状态栏字体是否使用深色
     * @param navColorDark   虚拟键盘字体是否使用深色
     */
    @Override
    public void initImmersionBar(@ColorRes int statusBarColor, @ColorRes int navColor,
                                    boolean statusBarDark, boolean navColorDark, @DrawableRes Integer barImage) {
        // Subclasses return true from initImageBar to get the gray back icon.
        boolean b = initImageBar();
        if (b) {
            //设置返回图标
            Drawable drawable1 = getResources().getDrawable(R.drawable.ic_back_gray);
            // setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set
            // here to the drawable's minimum size.
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            mBack.setCompoundDrawables(drawable1, null, null, null);

        }
        // The fourth argument passed on is the initImageBar result b, not the navColorDark
        // parameter.
        super.initImmersionBar(statusBarColor, navColor, statusBarDark, b, barImage);
    }

    /**
     * 默认barImage为空
     */
    public @DrawableRes
    int barImage() {
        // Resource id 0 is never a valid Android resource, so it stands for no image; subclasses
        // override this to supply a drawable.
        return 0;
    }

    public boolean initImageBar() {
        // The default false keeps the base back icon; returning true makes initImmersionBar swap
        // in ic_back_gray.
        return false;
    }

    @Override
    public String getHomePath() {
        // Gives the base class the home route from AppConfig rather than a value chosen per
        // activity.
        return AppConfig.getHomePath();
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
     * 默认打开登录页面
     *
     * @return true 将打开登录页面
     */
    public boolean invalidTokenOpenLogin() {
        return true;
    }

    /**
     * 处理登录
     */
    @Override
    public final void onInvalidToken(String message) {
        // The method is final, so subclasses can change its behaviour only through
        // invalidTokenOpenLogin. AppConfig.logout runs whether or not the login page is then
        // opened.
        super.onInvalidToken(message);
        //无效token处理逻辑
        AppConfig.logout();
        if (invalidTokenOpenLogin()) {
            ARouterUtils.navigation(AppConfig.getLoginPath());
        }
    }

    @Override
    public final void onDestroy() {
        // Final and only delegates, so subclasses put their own teardown in onSubDestroy.
        super.onDestroy();
    }

    public void showDialog(View.OnClickListener listener) {
        // Confirm-only form: no title, so the layout's own message text is shown.
        showDialog(listener, null);
    }

    public void showDialog(View.OnClickListener listener, String title) {
        // No cancel listener and null button texts, so both buttons keep the layout's labels.
        showDialog(listener, null, title, null, null);
    }

    /**
     * Builds a two-button dialog from R.layout.dialog_delete. A null or empty title, cancel or
     * confirm string leaves the layout's default text, and either button closes the dialog before
     * its listener runs.
     */
    public void showDialog(View.OnClickListener listener, final View.OnClickListener cancelListener, String title, String cancel, String confirm) {
        View inflate = View.inflate(this, R.layout.dialog_delete, null);
        if (!TextUtils.isEmpty(title)) {
            TextView message = inflate.findViewById(R.id.delete_message);
            message.setText(title);
        }
        TextView cancelView = inflate.findViewById(R.id.dialog_delete_cancel);
        TextView confirmView = inflate.findViewById(R.id.dialog_delete_confirm);
        if (!TextUtils.isEmpty(cancel)) {
            cancelView.setText(cancel);
        }
        if (!TextUtils.isEmpty(confirm)) {
            confirmView.setText(confirm);
        }
        CustomDialog customDialog = dialogUtils.createCustomViewDialog(inflate);
        // One listener serves both buttons and tells them apart by view id. Dismissing first means
        // the dialog is already closed even if the callback throws or opens another dialog.
        View.OnClickListener deleteListener = v -> {
            int id = v.getId();
            customDialog.dismiss();
            if (id == R.id.dialog_delete_confirm) {
                // Null listeners are allowed; a click then only closes the dialog.
                if (listener != null) listener.onClick(v);
            } else if (id == R.id.dialog_delete_cancel) {
                if (cancelListener != null) cancelListener.onClick(v);
            }
        };
        cancelView.setOnClickListener(deleteListener);
        confirmView.setOnClickListener(deleteListener);
    }

    @Override
    public void onSubDestroy() {
        super.onSubDestroy();
        // The null check covers onSubDestroy running when initBaseView never created the helper.
        if (dialogUtils != null) {
            dialogUtils.destroy();
        }
    }

    public void setWhiteTitle() {
        // Pairs a white title colour with the white back icon, the counterpart of the gray icon
        // set in initImmersionBar.
        setBaseTitleColor(R.color.white);
        mBack.setCompoundDrawables(ResUtils.drawableBounds(R.drawable.ic_back_white), null, null, null);
    }


}
