/*
 * Registers a new account from a phone, an SMS code, a password and an optional promoter phone.
 * The SMS button only checks that a phone was typed, then passes it to PasswordSmsV2Presenter. On
 * success, onSmsCode starts a two-minute countdown on that button; on failure it shows the
 * server's message or a fallback. The register button checks its fields in order and then sends a
 * User through RegisterV2Presenter behind a loading indicator. showResult hides the indicator and
 * shows the message, and openNewWindow closes the screen. The countdown timer is the only state
 * shared across callbacks, and it is cancelled on destroy.
 */
package net.lanroto.app.store.register;

import android.customize.module.base.extendsion.ShowInfoKt;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.android.rx.retrofit.RetrofitHelper;
import com.pellatra.core.common.base.BindingBaseActivity;
import com.pellatra.core.common.utils.TimeCount;
import com.pellatra.core.common.web.AgentWebActivity;

import company.business.api.sms.ISmsCodeView;
import company.business.api.sms.v2.PasswordSmsV2Presenter;
import company.business.api.user.register.IRegisterView;
import company.business.api.user.register.RegisterV2Presenter;
import company.business.base.bean.User;

import net.lanroto.app.store.R;
import net.lanroto.app.store.databinding.ActivityRegisterBinding;

/**
 * 注册: a phone, the SMS code sent to it, a password and, if any, the promoter's phone; the user
 * agrees to the user agreement and the privacy policy first. A registered phone signs in on the
 * login screen.
 */
public class RegisterActivity extends BindingBaseActivity<ActivityRegisterBinding> implements IRegisterView, ISmsCodeView {

    /**
     * Set only by register, from the trimmed phone field. The SMS button reads its own local copy
     * and never updates this field.
     */
    public String phone;
    /**
     * Null until the first code is sent. It is replaced on each resend.
     */
    private TimeCount timer;

    @Override
    public ActivityRegisterBinding initBinding() {
        return ActivityRegisterBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(R.string.screens_register);
        ActivityRegisterBinding b = getBinding();
        b.changePasswordDisplay.setOnCheckedChangeListener((button, show) -> {
            // Combines TYPE_CLASS_TEXT with either the visible or the hidden password variation.
            // The next line moves the cursor back to the end of the text after the type change.
            b.registerPassword.setInputType(InputType.TYPE_CLASS_TEXT | (show
                    ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
            b.registerPassword.setSelection(b.registerPassword.length());
        });
        // Both agreement links open the back-end base URL joined with a path from string
        // resources, and the page is titled with the link's label.
        b.tvRegisterAgreement.setOnClickListener(v -> AgentWebActivity.open(this,
                getString(R.string.protocol_user_agreement), RetrofitHelper.getBaseUrl() + getString(R.string.protocol_user_agreement_url)));
        b.tvPrivacyAgreement.setOnClickListener(v -> AgentWebActivity.open(this,
                getString(R.string.protocol_privacy_policy), RetrofitHelper.getBaseUrl() + getString(R.string.protocol_privacy_policy_url)));
        b.registerGetSms.setOnClickListener(v -> {
            String phone = b.registerUserName.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ShowInfoKt.showInfo(this, R.string.des_please_enter_phone);
                return;
            }
            new PasswordSmsV2Presenter(this).request(phone);
        });
        b.register.setOnClickListener(v -> register());
    }

    private void register() {
        ActivityRegisterBinding b = getBinding();
        phone = b.registerUserName.getText().toString().trim();
        String code = b.registerSms.getText().toString().trim();
        String password = b.registerPassword.getText().toString().trim();
        // The checks run in order and stop at the first failure: empty phone, empty code, a
        // password shorter than six characters after trimming, then an unchecked agreement. For
        // example, "  abc12  " trims to 5 characters and is refused.
        if (TextUtils.isEmpty(phone)) {
            ShowInfoKt.showInfo(this, R.string.des_please_enter_phone);
        } else if (TextUtils.isEmpty(code)) {
            ShowInfoKt.showInfo(this, R.string.des_please_enter_sms_code);
        } else if (password.length() < 6) {
            ShowInfoKt.showInfo(this, R.string.screens_password_short);
        } else if (!b.cbRegisterAgreement.isChecked()) {
            ShowInfoKt.showInfo(this, R.string.screens_agree_first);
        } else {
            User user = new User();
            user.setUserName(phone);
            user.setSmsCode(code);
            user.setPassword(password);
            // An empty promoter field sends an empty string, not null.
            user.proUsername = b.etPromoteUsername.getText().toString().trim();
            // Paired with hideLoading in showResult.
            showLoading();
            new RegisterV2Presenter(this).request(user);
        }
    }

    @Override
    public void onSmsCode(boolean success, String msg, String param) {
        if (success) {
            ShowInfoKt.showInfo(this, R.string.screens_sms_sent);
            // Cancels any running countdown, so two timers never drive the same button.
            if (timer != null) timer.cancel();
            // 2 * 60 * 1000 = 120000 ms in total, ticking every 1000 ms, so the button counts down
            // 120 seconds.
            timer = new TimeCount(2 * 60 * 1000L, 1000L, getBinding().registerGetSms);
            timer.start();
        } else {
            // If the server sends no message, the string resource is shown instead.
            ShowInfoKt.showInfo(this, TextUtils.isEmpty(msg) ? getString(R.string.screens_sms_failed) : msg);
        }
    }

    /**
     * Registered: back to the login screen, to sign in with the new phone.
     */
    @Override
    public void openNewWindow() {
        finish();
    }

    @Override
    public void showResult(String msg) {
        hideLoading();
        ShowInfoKt.showInfo(this, msg);
    }

    @Override
    public void onSubDestroy() {
        // Stops the countdown before the base class tears the screen down, so it no longer ticks
        // against the button.
        if (timer != null) timer.cancel();
        super.onSubDestroy();
    }
}
