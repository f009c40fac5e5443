/*
 * Runs the bind flow as a chain of presenter callbacks. The code button requests an SMS for the
 * typed phone and starts a two-minute countdown on success. Confirm logs in with the phone, the
 * code and the union id. A successful login stores the phone as user name and fetches the user
 * info, which is then saved. For a seller, the own store is also fetched and cached through the
 * store service. Only after that is the login state set, the change posted and the screen closed.
 * A failure in the shown callbacks closes the loading dialog and shows a message, without setting
 * the cached login state.
 */
package com.pellatra.core.common.third;

import android.customize.module.base.arouter.ARouterUtils;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.pellatra.core.common.R;
import com.pellatra.core.common.arouter.service.IStoreService;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.bus.LiveEventBusHelper;
import com.pellatra.core.common.databinding.ActivityBindBinding;
import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.utils.TimeCount;

import company.business.api.sms.ISmsCodeView;
import company.business.api.sms.v2.PasswordSmsV2Presenter;
import company.business.api.store.IStoreInfoView;
import company.business.api.user.info.CurrentUserInfoV2Presenter;
import company.business.api.user.info.IUserInfoView;
import company.business.api.user.login.ILoginView;
import company.business.api.user.login.LoginV2Presenter;
import company.business.base.bean.StoreInfo;
import company.business.base.bean.User;

/**
 * 第三方账号绑定: a WeChat sign-in ("bind_key", its union id) that no account knows is bound to the
 * account of a phone, proved by the SMS code sent to it; the user is then signed in as the login
 * screen signs in (user info, then a store owner's store).
 */
public class ThirdBindActivity extends BindingBaseActivity<ActivityBindBinding>
        implements ISmsCodeView, ILoginView, IUserInfoView, IStoreInfoView {

    /**
     * From the "bind_key" extra; bind() will not go on while it is empty.
     */
    public String unionid;
    /**
     * Kept from bind() so that onLoginSuccess stores the phone the login used, even if the field
     * is edited meanwhile.
     */
    public String phone;
    /**
     * The running countdown; it is cancelled before a new one starts and when the screen is
     * destroyed.
     */
    private TimeCount timer;
    /**
     * Set only for a seller, which makes onUserInfo take the store step; it stays null for other
     * users.
     */
    public IStoreService iStoreService;

    @Override
    public ActivityBindBinding initBinding() {
        return ActivityBindBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.screens_bind_phone);
        unionid = getIntent().getStringExtra("bind_key");
        ActivityBindBinding b = getBinding();
        b.bindGetcode.setOnClickListener(v -> {
            // The code goes to the phone in the field at tap time, which need not match the phone
            // later read in bind().
            String phone = b.bindPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ShowInfoKt.showInfo(this, R.string.des_please_enter_phone);
                return;
            }
            new PasswordSmsV2Presenter(this).request(phone);
        });
        b.bindConfirm.setOnClickListener(v -> bind());
    }

    private void bind() {
        phone = getBinding().bindPhone.getText().toString().trim();
        String code = getBinding().bindCode.getText().toString().trim();
        // Checked in this order, so only the first missing value is reported.
        if (TextUtils.isEmpty(unionid)) {
            ShowInfoKt.showInfo(this, R.string.screens_wx_auth_missing);
        } else if (TextUtils.isEmpty(phone)) {
            ShowInfoKt.showInfo(this, R.string.des_please_enter_phone);
        } else if (TextUtils.isEmpty(code)) {
            ShowInfoKt.showInfo(this, R.string.des_please_enter_sms_code);
        } else {
            User user = new User();
            user.setUserName(phone);
            user.setSmsCode(code);
            user.unionid = unionid;
            // The loading dialog stays up through login, user info and store info. It is closed by
            // bound() on success, or on failure by onUserInfo, onUserInfoErr or onStoreInfoErr.
            showLoading();
            new LoginV2Presenter(this).request(user);
        }
    }

    @Override
    public void onSmsCode(boolean success, String msg, String param) {
        if (success) {
            ShowInfoKt.showInfo(this, R.string.screens_sms_sent);
            if (timer != null) timer.cancel();
            // 2 * 60 * 1000 = 120000 ms in 1000 ms ticks, counted down on the code button.
            timer = new TimeCount(2 * 60 * 1000L, 1000L, getBinding().bindGetcode);
            timer.start();
        } else {
            // Falls back to the generic failure text when the server sends none.
            ShowInfoKt.showInfo(this, TextUtils.isEmpty(msg) ? getString(R.string.screens_sms_failed) : msg);
        }
    }

    @Override
    public void onLoginSuccess() {
        UserCache.setUsername(phone);
        new CurrentUserInfoV2Presenter(this).request();
    }

    @Override
    public void onNoPassword() {
    }

    @Override
    public void onUserInfo(User user) {
        if (user == null) {
            hideLoading();
            ShowInfoKt.showInfo(this, R.string.prompt_get_user_info_fail);
            return;
        }
        UserCache.saveUserCache(user);
        // A store owner must have the own store cached before the sign-in counts as done.
        if (UserCache.getUserType() == UserCache.USER_TYPE_SELLER) {
            iStoreService = (IStoreService) ARouterUtils.provide("/StoreClient/storeService");
        }
        if (iStoreService != null) {
            iStoreService.getMyStoreInfo(this);
        } else {
            bound();
        }
    }

    @Override
    public void onUserInfoErr(String errInfo) {
        hideLoading();
        ShowInfoKt.showInfo(this, TextUtils.isEmpty(errInfo) ? getString(R.string.prompt_get_user_info_fail) : errInfo);
    }

    @Override
    public void onStoreInfo(StoreInfo info) {
        // A store without an id counts as a failure and goes through onStoreInfoErr with a fixed
        // message.
        if (info == null || info.getId() == null) {
            onStoreInfoErr(getString(R.string.screens_store_info_failed));
            return;
        }
        iStoreService.cacheStoreInfo(info);
        bound();
    }

    @Override
    public void onStoreInfoErr(String error) {
        hideLoading();
        ShowInfoKt.showInfo(this, error);
    }

    private void bound() {
        hideLoading();
        // The login state is set before the event is posted, so listeners that read UserCache see
        // the user as signed in.
        UserCache.setLoginState(true);
        LiveEventBusHelper.postLoginChange(true);
        finish();
    }

    @Override
    public void onSubDestroy() {
        // Stops the countdown so it does not keep ticking after the screen is destroyed.
        if (timer != null) timer.cancel();
        super.onSubDestroy();
    }
}
