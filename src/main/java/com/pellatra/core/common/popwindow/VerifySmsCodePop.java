package com.pellatra.core.common.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pellatra.core.common.R;
import com.pellatra.core.common.user.UserCache;

/**
 * 短信验证码弹窗: "获取验证码" 交给 getSmsCode, 确认时把输入的验证码交给 popConfirmBind
 */
public class VerifySmsCodePop extends PopupWindow {

    public interface IVerifySmsCodePop {
        void getSmsCode();

        void popConfirmBind(String smsCode);
    }

    public Activity mActivity;
    public TextView mTitle;
    public TextView mPhone;
    public EditText mSmsCode;
    public TextView mGetCode;
    public TextView mConfirm;
    public CountDownTimer mTimer;

    public VerifySmsCodePop(Activity activity, IVerifySmsCodePop listener) {
        super(View.inflate(activity, R.layout.pop_sms_verify, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = activity;
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        View view = getContentView();
        mTitle = view.findViewById(R.id.pop_sms_title);
        mPhone = view.findViewById(R.id.pop_sms_phone);
        mSmsCode = view.findViewById(R.id.et_sms_code);
        mGetCode = view.findViewById(R.id.bt_get_code);
        mConfirm = view.findViewById(R.id.confirm);
        view.findViewById(R.id.close).setOnClickListener(v -> dismiss());
        mGetCode.setText(R.string.wallet_get_sms_code);
        mConfirm.setText(R.string.wallet_confirm);
        mGetCode.setOnClickListener(v -> listener.getSmsCode());
        mConfirm.setOnClickListener(v -> listener.popConfirmBind(mSmsCode.getText().toString()));
    }

    public void show(String title, String hint) {
        show(title, hint, null);
    }

    public void show(String title, String hint, String confirmText) {
        mTitle.setText(title);
        mPhone.setText(UserCache.getUserName());
        mSmsCode.setHint(hint == null ? mActivity.getString(R.string.des_please_enter_sms_code) : hint);
        if (confirmText != null) {
            mConfirm.setText(confirmText);
        }
        mSmsCode.setText(null);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 验证码已发送: 60 秒内不能再次获取
     */
    public void changeSmsCodeBtn() {
        mGetCode.setEnabled(false);
        mTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                resetGetCode();
            }
        }.start();
    }

    public void resetGetCode() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mGetCode.setEnabled(true);
        mGetCode.setText(R.string.wallet_get_sms_code);
    }

    @Override
    public void dismiss() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.dismiss();
    }
}
