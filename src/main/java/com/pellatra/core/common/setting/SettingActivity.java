/*
 * Builds the settings rows, gives each its title and wires its click. The user-info row opens only
 * for a signed-in user, and the policy rows open web pages at the Retrofit base URL plus a path
 * from resources. The version row asks the server for the latest patch, and the presenter answers
 * through onAppPatch or onAppErr. Both close the loading dialog that the click opened. The phone
 * row is filled in onResume rather than in setup, so it follows the cache each time the screen
 * comes back.
 */
package com.pellatra.core.common.setting;

import android.customize.module.base.arouter.ARouterUtils;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.android.common.utils.UIUtils;
import com.android.common.utils.VersionUtils;
import com.android.rx.retrofit.RetrofitHelper;
import com.pellatra.core.common.R;
import com.pellatra.core.common.UpgradeAppDialog;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.databinding.ActivitySettingBinding;
import com.pellatra.core.common.user.UserCache;
import com.pellatra.core.common.user.UserInfoActivity;
import com.pellatra.core.common.web.AgentWebActivity;

import company.business.api.common.app.version.AppPatchV2Presenter;
import company.business.api.common.app.version.INewPatchView;
import company.business.api.common.bean.AppPatch;

/**
 * 设置: the user's data, feedback, the privacy and service policies, the app's version (checked as
 * the home screen checks it) and the phone the user signs in with.
 */
public class SettingActivity extends BindingBaseActivity<ActivitySettingBinding> implements INewPatchView {

    /**
     * One dialog instance, reused for every version check made on this screen.
     */
    private final UpgradeAppDialog upgradeAppDialog = new UpgradeAppDialog();

    @Override
    public ActivitySettingBinding initBinding() {
        return ActivitySettingBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.screens_setting);
        ActivitySettingBinding b = getBinding();
        b.settingUserInfo.setScTitle(getString(R.string.screens_user_info));
        b.settingFeedBack.setScTitle(getString(R.string.screens_feedback));
        b.settingPrivacyPolicy.setScTitle(getString(R.string.protocol_privacy_policy));
        b.settingServicePolicy.setScTitle(getString(R.string.protocol_user_agreement));
        b.settingVersion.setScTitle(getString(R.string.screens_version));
        b.settingVersion.setInfo(VersionUtils.getVersionName(this));
        b.settingPhone.setScTitle(getString(R.string.screens_phone));

        b.settingUserInfo.setOnClickListener(v -> {
            // notLogin(this) opens the login screen itself when no one is signed in, so nothing
            // more is done here in that case.
            if (!UserCache.notLogin(this)) {
                UIUtils.openActivity(this, UserInfoActivity.class);
            }
        });
        b.settingFeedBack.setOnClickListener(v -> ARouterUtils.navigation("/StoreClient/feedBack"));
        // The URL joins the base URL with a resource path, so pointing Retrofit at another server
        // also moves the policy pages.
        b.settingPrivacyPolicy.setOnClickListener(v -> AgentWebActivity.open(this,
                getString(R.string.protocol_privacy_policy), RetrofitHelper.getBaseUrl() + getString(R.string.protocol_privacy_policy_url)));
        b.settingServicePolicy.setOnClickListener(v -> AgentWebActivity.open(this,
                getString(R.string.protocol_user_agreement), RetrofitHelper.getBaseUrl() + getString(R.string.protocol_user_agreement_url)));
        b.settingVersion.setOnClickListener(v -> {
            showLoading();
            new AppPatchV2Presenter(this).request("1/1");
        });
    }

    /** The phone row, read again on coming back from 个人资料, where the phone may have changed. */
    @Override
    public void onResume() {
        super.onResume();
        // Signed out shows an empty string, because UserCache.clear() keeps the stored user name
        // and it would otherwise still show.
        getBinding().settingPhone.setInfo(UserCache.getLoginState() ? UserCache.getUserName() : "");
    }

    @Override
    public void onAppPatch(AppPatch appPatch) {
        hideLoading();
        // Only an exact text match of the two version names counts as current; any other value,
        // older or newer, opens the upgrade dialog.
        if (VersionUtils.getVersionName(this).equals(appPatch.getVersion())) {
            ShowInfoKt.showInfo(this, getString(R.string.screens_latest_version));
        } else {
            // A null "must" flag counts as an optional upgrade.
            upgradeAppDialog.show(this, appPatch.getName(), appPatch.getUrl(), Boolean.TRUE.equals(appPatch.getMust()));
        }
    }

    @Override
    public void onAppErr(String msg) {
        hideLoading();
        ShowInfoKt.showInfo(this, msg);
    }
}
