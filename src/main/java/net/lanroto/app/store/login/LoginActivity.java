/*
 * Drives the store app's sign-in screen from button tap to closing the screen. doLogin validates
 * the fields and starts LoginV2Presenter. Its success callback fetches the current user, and
 * onUserInfo caches that user and, for sellers, loads the store through a routed IStoreService.
 * Every success path ends in loginClose, which marks the user as logged in and announces it before
 * finishing. Failure callbacks hide the loading indicator and show a message. finish() reports a
 * distinct result whenever the screen closes while the cached state still says not logged in.
 */
package net.lanroto.app.store.login;

import android.customize.module.base.arouter.ARouterUtils;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.ColorInt;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.ResUtils;
import com.android.common.utils.UIUtils;
import com.pellatra.core.common.arouter.service.IStoreService;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.bus.LiveEventBusHelper;
import com.pellatra.core.common.third.ThirdBindActivity;
import com.pellatra.core.common.third.WxCheckView;
import com.pellatra.core.common.user.UserCache;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;

import company.business.api.store.IStoreInfoView;
import company.business.api.user.info.CurrentUserInfoV2Presenter;
import company.business.api.user.info.IUserInfoView;
import company.business.api.user.login.ILoginView;
import company.business.api.user.login.LoginV2Presenter;
import company.business.base.bean.StoreInfo;
import company.business.base.bean.User;

import net.lanroto.app.store.R;
import net.lanroto.app.store.broad.BroadCastManage;
import net.lanroto.app.store.register.RegisterActivity;

/**
 * Registered under this route path, so other modules can open the screen by path instead of by
 * class.
 */
@Route(path = "/StoreClient/login")
public class LoginActivity extends BaseActivity
        implements ILoginView, WxCheckView, IUserInfoView, IStoreInfoView {
    @BindView(R.id.login_user_name)
    public EditText loginUserName;
    @BindView(R.id.login_password)
    public EditText loginPassword;
    @BindView(R.id.change_password_display)
    public CheckBox changePasswordDisplay;
    /**
     * Holds the trimmed name from the latest attempt; onLoginSuccess caches it, so doLogin must
     * set it before the presenter answers.
     */
    public String username;
    /**
     * Handed to ThirdBindActivity under the bind_key extra when onWxNoExistence runs.
     */
    public String unionid;
    /**
     * Resolved on the first seller login and reused afterwards; it stays null when no provider
     * answers the store service route, which is why onStoreInfo checks it again.
     */
    public IStoreService iStoreService;

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.des_login2);
        setBottomLine(false);
        // Checking the box swaps the password field between two input-type flag sets, and the
        // selection is then placed at the end so typing continues after the existing text.
        changePasswordDisplay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            loginPassword.setInputType(isChecked ? (InputType.TYPE_CLASS_TEXT | 0x00000091) : (InputType.TYPE_CLASS_TEXT | 0x00000081));
            loginPassword.setSelection(loginPassword.length());
        });
        // Prefills the last cached user name and moves focus to the password, so a returning user
        // only has to type the password.
        String userName = UserCache.getUserName();
        if (!TextUtils.isEmpty(userName)) {
            loginUserName.setText(userName);
            loginPassword.requestFocus();
        }
    }

    @Override
    public void initImmersionBar(@ColorInt int statusBarColor, @ColorInt int navigationBarColor, boolean statusBarDarkFont, boolean fitsStatusBar, Integer statusBarAlpha) {
        immersionBar.statusBarView(R.id.base_status_view)
                .fitsSystemWindows(true)
                .statusBarDarkFont(statusBarDarkFont, 0.2f)
                .navigationBarColor(R.color.white)
                .init();
    }

    /**
     * Only these three views are wired to click; any other id would just show a not-yet-available
     * notice.
     */
    @OnClick({R.id.to_register, R.id.forget_password, R.id.login})
    public void click(View view) {
        int id = view.getId();
        if (id == R.id.to_register) {
            UIUtils.openActivity(this, RegisterActivity.class);
        } else if (id == R.id.forget_password) {
            ARouterUtils.navigation("/StoreClient/forgetPasswordStep1");
        } else if (id == R.id.login) {
            doLogin();
        } else {
            showInfo("功能暂未开放");
        }
    }

    private void doLogin() {
        // Both fields are trimmed, so input made only of spaces counts as empty, and spaces at
        // either end of a password are never sent.
        username = loginUserName.getText().toString().trim();
        String password = loginPassword.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            showInfo(R.string.des_please_enter_phone);
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showInfo(R.string.des_please_enter_password);
            return;
        }
        // The loading indicator stays up across the whole chain of requests; each terminal
        // callback, an error or loginClose, hides it.
        showLoading();
        User user = new User();
        user.setUserName(username);
        user.setPassword(password);
        new LoginV2Presenter(this).request(user);
    }

    @Override
    public void onNoPassword() {
    }

    @Override
    public void onLoginSuccess() {
        //登录成功
        UserCache.setUsername(username);
        // The login call only reports success, so the profile is fetched next and handled in
        // onUserInfo or onUserInfoErr.
        new CurrentUserInfoV2Presenter(this).request();
    }

    @Override
    public void onUserInfo(User user) {
        if (user == null) {
            hideLoading();
            showInfo("用户信息获取失败");
            return;
        }
        UserCache.saveUserCache(user);
        // The crash reporter is tagged with the cached id only when that id differs from -1.
        if (UserCache.getUserId() != -1L) {
            CrashReport.setUserId(String.valueOf(UserCache.getUserId()));
        }
        //友盟账号同步
        MobclickAgent.onProfileSignIn(String.valueOf(user.getId()));
        // A seller account needs its store loaded before the screen closes; any other user type
        // finishes at once.
        if (UserCache.getUserType() == UserCache.USER_TYPE_SELLER) {
            if (iStoreService == null) {
                iStoreService = (IStoreService) ARouterUtils.provide("/StoreClient/storeService");
            }
            if (iStoreService != null) {
                iStoreService.getMyStoreInfo(this);
            } else {
                //未集成 商家相关模块
                loginClose();
            }
        } else {
            loginClose();
        }
    }

    @Override
    public void onUserInfoErr(String errInfo) {
        hideLoading();
        // Trimming lets a blank message fall back to the default text; for example, "  " becomes
        // empty and the resource prompt is shown instead.
        if (errInfo != null) {
            errInfo = errInfo.trim();
        }
        //错误信息为空时用默认的提示
        showInfo(TextUtils.isEmpty(errInfo) ? ResUtils.string(R.string.prompt_get_user_info_fail) : errInfo);
    }

    @Override
    public void onStoreInfo(StoreInfo info) {
        // A missing service, a null info or an info without an id all count as failure, leaving
        // the user on this screen and not logged in.
        if (iStoreService == null || info == null || info.getId() == null) {
            hideLoading();
            showInfo("商家信息获取失败");
            return;
        }
        iStoreService.cacheStoreInfo(info);
        loginClose();
    }

    @Override
    public void onStoreInfoErr(String errInfo) {
        hideLoading();
        showInfo(errInfo);
    }

    /**
     * This is the single success exit. The login flag is set before finish, so finish does not
     * report the not-logged-in result, and listeners get both a broadcast and a live-event notice.
     */
    private void loginClose() {
        hideLoading();
        UserCache.setLoginState(true);
        new BroadCastManage(this).sendLoginChangeBroadcast();
        LiveEventBusHelper.postLoginChange(true);
        finish();
    }


    @Override
    public void onWxExistence() {
        loginClose();
    }

    @Override
    public void onWxNoExistence() {
        hideLoading();
        UIUtils.openActivity(this, ThirdBindActivity.class, "bind_key", unionid);
        finish();
    }

    @Override
    public void finish() {
        // Any exit while the cached state is still not logged in, such as pressing back or the
        // bind redirect, returns result code 118 to the caller.
        if (!UserCache.getLoginState()) {
            //当前登录是否成功(其他返回事件)
            setResult(118);
        }
        super.finish();
    }

    @Override
    public int onLayoutId() {
        return R.layout.activity_login;
    }
}
