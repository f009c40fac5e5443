/*
 * Shows and edits the signed-in user's profile. initSuccessView titles the rows and wires each
 * row's click to a dialog, a screen or a presenter. It then calls load(), which asks three
 * presenters for the user, the Alipay binding and the verification state. Their callbacks fill the
 * rows and keep user, aliBound and verify for later clicks. Every change goes through a presenter
 * whose success lands in onResult, which reloads all three. SMS requests land in onSmsCode, which
 * starts a two-minute countdown on the code button of whichever dialog is showing, and a new
 * picture passes through onActivityResult and onUpload before it is saved like a name or sex
 * change.
 */
package com.pellatra.core.common.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.customize.module.base.arouter.ARouterPath;
import android.customize.module.base.arouter.ARouterUtils;
import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.PictureGrabbing;
import com.android.common.utils.UIUtils;
import com.android.common.utils.glide.GlideHelper;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.upload.UploadUtils;
import com.pellatra.core.common.AppConfig;
import com.pellatra.core.common.R;
import com.pellatra.core.common.address.AddressActivity;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.base.ILogout;
import com.pellatra.core.common.databinding.ActivityEditPayPasswordBinding;
import com.pellatra.core.common.databinding.ActivityRebindPhoneBinding;
import com.pellatra.core.common.databinding.ActivityUserInfoBinding;
import com.pellatra.core.common.utils.TimeCount;
import com.pellatra.core.common.view.SettingCenterItem;

import company.business.api.sms.ISmsCodeView;
import company.business.api.sms.v2.IdentitySmsV2Presenter;
import company.business.api.upload.IUploadView;
import company.business.api.upload.bean.Picture;
import company.business.api.upload.v2.UploadPicturesV2Presenter;
import company.business.api.user.bean.BindReq;
import company.business.api.user.bean.RebindReq;
import company.business.api.user.bean.UserVerify;
import company.business.api.user.bind.AliBindInfoPresenter;
import company.business.api.user.bind.BindAliPresenter;
import company.business.api.user.bind.IBindInfoView;
import company.business.api.user.bind.RebindPhoneV2Presenter;
import company.business.api.user.bind.StoreUnBindWxPresenter;
import company.business.api.user.bind.UnBindAliV2Presenter;
import company.business.api.user.bind.UnBindWxV2Presenter;
import company.business.api.user.certification.CheckVerifyV2Presenter;
import company.business.api.user.certification.IVerifyStateView;
import company.business.api.user.info.CurrentUserInfoV2Presenter;
import company.business.api.user.info.IUserInfoView;
import company.business.api.user.info.UpdateUserInfoV2Presenter;
import company.business.api.user.password.UpdatePayPasswordV2Presenter;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.User;

import java.io.File;
import java.util.List;

/**
 * 个人资料: the user's picture (taken or picked, cropped and uploaded), name, sex, phone (changed with an SMS code to the original one and one to the new one), real-name
 * state (its row opens 实名认证 while the user is neither verified nor under review), bound WeChat
 * and Alipay accounts, the login password, the pay password (set with an SMS code sent to the user's phone), the addresses, and logging
 * out as an invalid token does (the caches cleared, the login screen opened).
 */
@Route(path = "/CoreComment/userInfo")
public class UserInfoActivity extends BindingBaseActivity<ActivityUserInfoBinding>
        implements IUserInfoView, IBindInfoView, IVerifyStateView, IOkBaseView, ISmsCodeView, IUploadView, ILogout {

    /**
     * Last user loaded by onUserInfo; null until the first load succeeds, and the WeChat row does
     * nothing while it is null.
     */
    public User user;
    /**
     * True when AliBindInfoPresenter reported non-empty text; decides whether the Alipay row asks
     * to unbind or opens the bind form.
     */
    public boolean aliBound;
    /**
     * Last verification state; null until onVerifyState runs, and the certification row ignores
     * taps while it is null.
     */
    public UserVerify verify;
    /** The phone-change dialog while it is open. */
    public ActivityRebindPhoneBinding rebind;
    /**
     * Checked by onSmsCode and onResult: while it is showing, SMS results start countdowns on its
     * buttons, and a successful rebind dismisses it.
     */
    private android.app.Dialog rebindDialog;
    /** The pay-password dialog and its views while it is open. */
    public ActivityEditPayPasswordBinding payPassword;
    /**
     * Dismissed by onResult once the pay-password update succeeds.
     */
    public android.app.Dialog payPasswordDialog;

    @Override
    public ActivityUserInfoBinding initBinding() {
        return ActivityUserInfoBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.screens_user_info);
        ActivityUserInfoBinding b = getBinding();
        title(b.settingAvatar, R.string.screens_avatar);
        title(b.settingNickname, R.string.screens_nickname);
        title(b.settingSex, R.string.screens_sex);
        title(b.settingAccount, R.string.screens_phone);
        title(b.settingCertification, R.string.screens_certification);
        title(b.settingModifyReferrer, R.string.screens_referrer);
        title(b.bindWx, R.string.screens_bind_wx);
        title(b.bindAli, R.string.screens_bind_ali);
        title(b.settingPasswd, R.string.screens_login_password);
        title(b.settingPayPassword, R.string.screens_pay_password);
        title(b.settingAddress, R.string.screens_address);
        // Only the picture row shows its image view; onUserInfo loads the user's picture into it.
        b.settingAvatar.setImageVisible();

        // Whatever the user takes or picks comes back through onActivityResult.
        b.settingAvatar.setOnClickListener(v -> PictureGrabbing.openDialogForImage(this));
        b.settingNickname.setOnClickListener(v -> editNickname());
        // which is the 0-based list index and is saved as which + 1, so picking the second entry
        // saves 2; onUserInfo subtracts 1 to read it back.
        b.settingSex.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(R.array.screens_sexes, (dialog, which) -> update(null, which + 1)).show());
        b.settingAccount.setOnClickListener(v -> changePhone());
        b.settingCertification.setOnClickListener(v -> {
            // Only a user neither verified nor under review can start verification; the state goes
            // along, and the finished screen answers with result code 127 in onActivityResult.
            if (verify != null && !verify.isVerified() && !verify.isChecking()) {
                Bundle extras = new Bundle();
                extras.putSerializable("verify", verify);
                ARouterUtils.navigationForResult(ARouterPath.USER_CERTIFICATION, this, extras);
            }
        });
        b.bindWx.setOnClickListener(v -> {
            // only a bound WeChat can be unbound here: the store version unbinds the merchant's WeChat, the user version the member's
            if (user != null && Boolean.TRUE.equals(user.wxBind)) {
                showDialog(x -> {
                    if (AppConfig.versionTypeStore()) {
                        new StoreUnBindWxPresenter(this).request(new BindReq());
                    } else {
                        new UnBindWxV2Presenter(this).request(new BindReq());
                    }
                }, getString(R.string.screens_unbind_wx_ask));
            }
        });
        b.bindAli.setOnClickListener(v -> {
            // aliBound comes from the last onBindInfo: a bound account is offered for unbinding,
            // an unbound one gets the bind form.
            if (aliBound) {
                showDialog(x -> new UnBindAliV2Presenter(this).request(new BindReq()), getString(R.string.screens_unbind_ali_ask));
            } else {
                bindAli();
            }
        });
        // The login password is changed through the forgot-password flow rather than in a dialog
        // here.
        b.settingPasswd.setOnClickListener(v -> ARouterUtils.navigation("/StoreClient/forgetPasswordStep1"));
        b.settingPayPassword.setOnClickListener(v -> editPayPassword());
        b.settingAddress.setOnClickListener(v -> UIUtils.openActivity(this, AddressActivity.class));
        b.settingLogout.setOnClickListener(v -> showDialog(x -> logout(this), getString(R.string.screens_logout_ask)));
        // Runs after all listeners are set, so rows tapped before the answers arrive see null user
        // and verify and do nothing.
        load();
    }

    private void title(SettingCenterItem item, int title) {
        item.setScTitle(getString(title));
    }

    private void load() {
        // One loading indicator covers three requests; only onUserInfo and onUserInfoErr hide it,
        // so the Alipay and verification answers fill their rows without touching it.
        showLoading();
        new CurrentUserInfoV2Presenter(this).request();
        new AliBindInfoPresenter(this).request(null);
        new CheckVerifyV2Presenter(this).request(null);
    }

    @Override
    public void onUserInfo(User user) {
        hideLoading();
        // A null user leaves the rows, the field and the cache as they were.
        if (user == null) {
            return;
        }
        this.user = user;
        UserCache.saveUserCache(user);
        // the phone signed in with, which a phone change here changes
        UserCache.setUsername(user.userName);
        ActivityUserInfoBinding b = getBinding();
        GlideHelper.displayImage(this, user.headUrl, b.settingAvatar.getImgView());
        b.settingNickname.setInfo(user.nickname);
        // sex is stored 1-based, so 2 reads entry 1 of screens_sexes; a missing sex shows empty
        // text.
        b.settingSex.setInfo(user.sex == null ? "" : getResources().getStringArray(R.array.screens_sexes)[user.sex - 1]);
        b.settingAccount.setInfo(user.userName);
        b.bindWx.setInfo(Boolean.TRUE.equals(user.wxBind) ? R.string.screens_bound : R.string.screens_not_bound);
    }

    @Override
    public void onUserInfoErr(String errInfo) {
        hideLoading();
        ShowInfoKt.showInfo(this, errInfo);
    }

    @Override
    public void onBindInfo(String info) {
        // Null or empty text means no Alipay account; otherwise the text itself is shown on the
        // row.
        aliBound = !TextUtils.isEmpty(info);
        getBinding().bindAli.setInfo(aliBound ? info : getString(R.string.screens_not_bound));
    }

    @Override
    public void onBindInfoErr(String msg) {
        ShowInfoKt.showInfo(this, msg);
    }

    @Override
    public void onVerifyState(UserVerify userVerify, String tag) {
        verify = userVerify;
        // Verified is tested before under review, and any other state reads as not verified.
        getBinding().settingCertification.setInfo(userVerify.isVerified() ? R.string.screens_verified
                : userVerify.isChecking() ? R.string.screens_verifying : R.string.screens_not_verified);
    }

    @Override
    public void onVerifyStateFail(String msg) {
        ShowInfoKt.showInfo(this, msg);
    }

    private EditText field(int hint) {
        EditText field = new EditText(this);
        field.setHint(hint);
        return field;
    }

    private void editNickname() {
        EditText name = field(R.string.screens_nickname);
        // Starts from the current name so it need not be retyped; empty before the first load.
        name.setText(user == null ? "" : user.nickname);
        new AlertDialog.Builder(this).setTitle(R.string.screens_nickname).setView(name)
                .setPositiveButton(R.string.screens_confirm, (dialog, which) -> {
                    // A blank or whitespace-only name is refused with a message; otherwise the
                    // trimmed name is sent.
                    if (TextUtils.isEmpty(name.getText().toString().trim())) {
                        ShowInfoKt.showInfo(this, getString(R.string.screens_nickname_empty));
                    } else {
                        update(name.getText().toString().trim(), null);
                    }
                }).show();
    }

    /** A picture taken or picked is cropped, then uploaded as the user's picture; 实名认证 done (127) reloads the data. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 127 is not RESULT_OK (-1), so the reload after verification must come before the return
        // below.
        if (resultCode == 127) {
            load();
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        // The gallery result is cropped from the picked Uri; the camera branch does not read data
        // but crops the file PictureGrabbing last recorded.
        if (requestCode == PictureGrabbing.REQUEST_GALLERY && data != null) {
            PictureGrabbing.crop(PictureGrabbing.getMatisseUri(data), this);
        } else if (requestCode == PictureGrabbing.REQUEST_CAMERA) {
            PictureGrabbing.crop(Uri.fromFile(PictureGrabbing.getCameraLastFile()), this);
        } else if (requestCode == PictureGrabbing.REQUEST_CROP && data != null) {
            // Hidden by onUploadFail, or after onUpload by onResult of the profile update.
            showLoading();
            File picture = new File(PictureGrabbing.getCropOutput(data).getPath());
            new UploadPicturesV2Presenter(null, this).request(UploadUtils.getUploadInfo(picture));
        }
    }

    @Override
    public void onUpload(String json, List<Picture> pictures) {
        // An upload that returns no pictures is treated as failed, hiding the loading and showing
        // a message.
        if (pictures.isEmpty()) {
            onUploadFail(getString(R.string.screens_upload_failed));
            return;
        }
        // The first picture's path and name joined by a slash become headUrl, e.g. path a/b and
        // name c.jpg give a/b/c.jpg.
        update(null, null, pictures.get(0).getPath() + "/" + pictures.get(0).getName());
    }

    @Override
    public void onUploadFail(String msg) {
        hideLoading();
        ShowInfoKt.showInfo(this, msg);
    }

    private void update(@Nullable String nickname, @Nullable Integer sex) {
        update(nickname, sex, null);
    }

    private void update(@Nullable String nickname, @Nullable Integer sex, @Nullable String headUrl) {
        // A fresh User with only the edited field set: each caller passes exactly one of nickname,
        // sex or headUrl, and the rest stay null.
        User change = new User();
        change.nickname = nickname;
        change.sex = sex;
        change.headUrl = headUrl;
        showLoading();
        // Success arrives in onResult, which reloads the profile so the rows show the change.
        new UpdateUserInfoV2Presenter(this).request(change);
    }

    private void bindAli() {
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        EditText account = field(R.string.screens_ali_account);
        EditText name = field(R.string.screens_real_name);
        form.addView(account);
        form.addView(name);
        new AlertDialog.Builder(this).setTitle(R.string.screens_bind_ali).setView(form)
                .setPositiveButton(R.string.screens_confirm, (dialog, which) -> {
                    // The typed account and real name are sent trimmed; the outcome comes back
                    // through onResult, which reloads the binding on success.
                    BindReq req = new BindReq();
                    req.aliAccount = account.getText().toString().trim();
                    req.realName = name.getText().toString().trim();
                    new BindAliPresenter(this).request(req);
                }).show();
    }

    /** The original phone and an SMS code sent to it, the new phone and one sent to it, and the change; the dialog stays until it is done. */
    private void changePhone() {
        // A new binding each time the dialog opens, so the fields start empty; rebind points at
        // the latest one for onSmsCode.
        rebind = ActivityRebindPhoneBinding.inflate(LayoutInflater.from(this));
        rebind.originalPhone.setText(getString(R.string.screens_original_phone, UserCache.getUserName()));
        rebindDialog = getDialogUtils().createCustomViewDialog(rebind.getRoot());
        // The code for the original phone goes to the cached username, which onUserInfo sets to
        // the phone signed in with.
        rebind.btGetOriginalCode.setOnClickListener(v -> new IdentitySmsV2Presenter(this).request(UserCache.getUserName()));
        rebind.btGetNewCode.setOnClickListener(v -> {
            String phone = rebind.newPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ShowInfoKt.showInfo(this, getString(R.string.des_please_enter_phone));
                return;
            }
            // The typed phone is the request's param; onSmsCode compares it with the cached
            // username to pick the button to count down.
            new IdentitySmsV2Presenter(this).request(phone);
        });
        rebind.confirm.setOnClickListener(v -> {
            RebindReq req = new RebindReq();
            req.phone = rebind.newPhone.getText().toString().trim();
            req.smsCode = rebind.etNewSmsCode.getText().toString().trim();
            req.originalSmsCode = rebind.etOriginalSmsCode.getText().toString().trim();
            // All three values are needed before the request; an empty phone also shows the
            // SMS-code message.
            if (TextUtils.isEmpty(req.phone) || TextUtils.isEmpty(req.smsCode) || TextUtils.isEmpty(req.originalSmsCode)) {
                ShowInfoKt.showInfo(this, getString(R.string.des_please_enter_sms_code));
                return;
            }
            // On success onResult dismisses this dialog and reloads, and onUserInfo then stores
            // the new phone as the cached username.
            new RebindPhoneV2Presenter(this).request(req);
        });
    }

    /** The new pay password, with an SMS code sent to the user's own phone. */
    private void editPayPassword() {
        payPassword = ActivityEditPayPasswordBinding.inflate(LayoutInflater.from(this));
        // The phone shown is the cached username and cannot be edited, so the code always goes to
        // the user's own phone.
        payPassword.etPhone.setText(UserCache.getUserName());
        payPassword.etPhone.setEnabled(false);
        payPasswordDialog = getDialogUtils().createCustomViewDialog(payPassword.getRoot());
        payPassword.btGetCode.setOnClickListener(v -> new IdentitySmsV2Presenter(this).request(UserCache.getUserName()));
        payPassword.commit.setOnClickListener(v -> {
            GlobalReq req = new GlobalReq();
            req.payPassword = payPassword.etPayPassword.getText().toString().trim();
            req.smsCode = payPassword.etSmsCode.getText().toString().trim();
            // The SMS code is checked before the password, so with both empty only the code
            // message shows.
            if (TextUtils.isEmpty(req.smsCode)) {
                ShowInfoKt.showInfo(this, getString(R.string.des_please_enter_sms_code));
                return;
            }
            if (TextUtils.isEmpty(req.payPassword)) {
                ShowInfoKt.showInfo(this, getString(R.string.des_please_enter_password));
                return;
            }
            showLoading();
            new UpdatePayPasswordV2Presenter(this).request(req);
        });
    }

    @Override
    public void onSmsCode(boolean success, String msg, String param) {
        ShowInfoKt.showInfo(this, success ? getString(R.string.screens_sms_sent) : msg);
        if (success && rebindDialog != null && rebindDialog.isShowing()) {
            // param is the phone the code went to: the cached username counts down the
            // original-phone button, any other phone the new-phone button; 2 * 60 * 1000 ms gives
            // 120 one-second ticks.
            new TimeCount(2 * 60 * 1000L, 1000L, param.equals(UserCache.getUserName()) ? rebind.btGetOriginalCode : rebind.btGetNewCode).start();
        }
        // Checked separately from the phone dialog; here the single code button counts down.
        if (success && payPasswordDialog != null && payPasswordDialog.isShowing()) {
            new TimeCount(2 * 60 * 1000L, 1000L, payPassword.btGetCode).start();
        }
    }

    @Override
    public void onResult(String tag, String msg, boolean success) {
        hideLoading();
        ShowInfoKt.showInfo(this, success ? getString(R.string.screens_done) : msg);
        if (success) {
            // tag is the presenter's simple class name, so only a successful rebind closes the
            // phone dialog, while any success reloads the profile.
            if (RebindPhoneV2Presenter.class.getSimpleName().equals(tag) && rebindDialog != null) {
                rebindDialog.dismiss();
            }
            load();
        }
        // Only a successful pay-password update closes its dialog.
        if (success && UpdatePayPasswordV2Presenter.class.getSimpleName().equals(tag)) {
            payPasswordDialog.dismiss();
        }
    }

    /**
     * Logs out as an invalid token does: the token, the user and the store are forgotten, the
     * screens are told, and the login screen opens.
     */
    @Override
    public void logout(@Nullable Context context) {
        // Finishing after opening the login route leaves the login screen in front.
        AppConfig.logout();
        ARouterUtils.navigation(AppConfig.getLoginPath());
        finish();
    }
}
