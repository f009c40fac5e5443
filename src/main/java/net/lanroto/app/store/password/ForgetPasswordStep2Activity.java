/*
 * Second screen of the password reset. It takes the phone and SMS code from the launching Intent
 * and collects the new password twice. It then sends all three in a User to
 * UpdatePasswordV2Presenter. resetPasswd checks the input before any request, and onResult shows
 * the reply and closes the screen on success. A checkbox switches both password fields between
 * masked and visible text through onCheckedChanged.
 */
package net.lanroto.app.store.password;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.pellatra.core.common.base.BaseActivity;

import company.business.api.user.password.UpdatePasswordV2Presenter;
import company.business.base.bean.User;

import net.lanroto.app.store.R;

/**
 * 忘记密码第二步
 */

@Route(path = "/StoreClient/forgetPasswordStep2")
public class ForgetPasswordStep2Activity extends BaseActivity implements IOkBaseView,CompoundButton.OnCheckedChangeListener {


    @BindView(R.id.et_findpass_pass1)
    public EditText mEtPass1;
    @BindView(R.id.et_find_pass_pass2)
    public EditText mEtPass2;
    @BindView(R.id.seePwd)
    public CheckBox seePwd;
    public String phone;
    public String code;

    @Override
    public int onLayoutId() {
        return R.layout.activity_forget2;
    }

    @Override
    public void initSuccessView(Bundle savedInstanceState) {
        setBaseTitle(getStr(R.string.des_modify_password));
        // These are the extras written by ForgetPasswordStep1Activity.nextStep, and getStringExtra
        // gives null for a missing key.
        phone = getIntent().getStringExtra("phone");
        code = getIntent().getStringExtra("code");
        // This registration routes checkbox changes to onCheckedChanged.
        seePwd.setOnCheckedChangeListener(this);
    }


    @OnClick(R.id.tv_find_pass_commit)
    public void resetPasswd(View view) {
        String newPwd = mEtPass1.getText().toString().trim();
        String cofPwd = mEtPass2.getText().toString().trim();

        // The checks run in the order empty, mismatch, then length, so only the first failing rule
        // is shown; for example, "abc" and "abd" report a mismatch, not the length.
        if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(cofPwd)) {
            showInfo(getStr(R.string.pwd_empty));
            return;
        }
        if (!newPwd.equals(cofPwd)) {
            showInfo(getStr(R.string.pwd_atypism));
            return;
        }
        // Both strings are equal by this point, so one length check covers both: five characters
        // are rejected and six pass.
        if (cofPwd.length() < 6) {
            showInfo(getStr(R.string.pwd_little));
            return;
        }


        User user = new User();
        // The phone number goes in as the user name.
        user.setUserName(phone);
        user.setPassword(cofPwd);
        user.setSmsCode(code);

        new UpdatePasswordV2Presenter(this).request(user);

    }

    @Override
    public void onResult(String code, String msg, boolean isSuccess) {
        // The message is shown on both success and failure, but the screen closes only on success.
        showInfo(msg);
        if (isSuccess) {
            finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // HideReturnsTransformationMethod shows the text as typed, and
        // PasswordTransformationMethod masks it.
        mEtPass1.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        mEtPass2.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

    }


}
