/*
 * First screen of a password reset. The user enters a phone number, asks for an SMS code, then
 * types the code and moves on. Each bound button goes through onViewClicked to getCode or
 * nextStep. getCode hands the phone to PasswordSmsV2Presenter, and the reply arrives in onSmsCode,
 * which on success restarts the countdown tied to the code button. nextStep passes phone and code
 * in a Bundle to ForgetPasswordStep2Activity and closes this screen, while onSubDestroy cancels
 * any running countdown during teardown.
 */
package net.lanroto.app.store.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.common.utils.UIUtils;
import com.pellatra.core.common.base.BaseActivity;
import com.pellatra.core.common.utils.TimeCount;

import company.business.api.sms.ISmsCodeView;
import company.business.api.sms.v2.PasswordSmsV2Presenter;

import net.lanroto.app.store.R;

/**
 * 忘记密码第一步
 */

@Route(path = "/StoreClient/forgetPasswordStep1")
public class ForgetPasswordStep1Activity extends BaseActivity implements ISmsCodeView {
    @BindView(R.id.et_forget_phonenum)
    public EditText mEtPhone;
    @BindView(R.id.et_forget_recode)
    public EditText mEtCode;
    @BindView(R.id.bt_forget_get_code)
    public Button mBtGetCode;
    /**
     * Overwritten by each getCode and nextStep call with the trimmed field text.
     */
    public String phone;
    /**
     * Null until the first successful SMS send, and holds at most one countdown at a time.
     */
    private TimeCount timer;

    @Override
    public int onLayoutId() {
        return R.layout.activity_forget1;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(getStr(R.string.des_modify_password));
    }

    @OnClick({R.id.bt_forget_get_code, R.id.forget_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_forget_get_code: //获取验证码;
                getCode();
                break;
            case R.id.forget_next: //下一步
                nextStep();
                break;
        }
    }


    private void nextStep() {
        // The phone is read again on "next", so step two gets the field's current text, trimmed.
        phone = mEtPhone.getText().toString().trim();
        // Unlike the phone, the code is not trimmed, so any surrounding spaces reach step two as
        // typed.
        String code = mEtCode.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showInfo(R.string.des_please_enter_phone);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showInfo(R.string.des_please_enter_sms_code);
            return;
        }
        // The keys "phone" and "code" must match the getStringExtra keys read in
        // ForgetPasswordStep2Activity.initSuccessView.
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        UIUtils.openActivity(this, ForgetPasswordStep2Activity.class, bundle);
        // Finishing removes this screen from the back stack, so backing out of step two does not
        // return here.
        finish();
    }


    /**
     * 发送短信验证码
     */
    private void getCode() {
        phone = mEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            showInfo(R.string.des_please_enter_phone);
            return;
        }

        // A new presenter is made on each tap, and its result is delivered through onSmsCode.
        new PasswordSmsV2Presenter(this)
                .request(phone);
    }

    @Override
    public void onSmsCode(boolean success, String msg, String json) {
        // A null or empty message falls back to a fixed failure text.
        if (!success) {
            showInfo(TextUtils.isEmpty(msg) ? "发送失败" : msg);
        } else {
            showInfo("发送成功");
            //设置两分钟计时器
            if (timer != null) {
                timer.cancel();
            }
            // 2 * 60 * 1000L is 120000 ms in total, ticking every 1000 ms.
            timer = new TimeCount(2 * 60 * 1000L, 1000L, mBtGetCode);
            timer.start();
        }
    }

    @Override
    public void onSubDestroy() {
        // The timer is non-null only after a successful send, hence the check.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onSubDestroy();
    }
}
