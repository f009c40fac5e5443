/*
 * Bottom pop-up that asks for an SMS code for the current user: the get-code and confirm buttons
 * hand off to the listener. Once a code is sent, the caller starts a 60-second countdown with
 * changeSmsCodeBtn. resetGetCode and dismiss both cancel the running timer.
 */
package com.pellatra.core.common.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.pellatra.core.common.R;
import com.pellatra.core.common.databinding.PopSmsVerifyBinding;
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
    public PopSmsVerifyBinding binding;
    public CountDownTimer mTimer;

    public VerifySmsCodePop(Activity activity, IVerifySmsCodePop listener) {
        // Inflates the binding first, so the superclass can be given its root view.
        this(activity, listener, PopSmsVerifyBinding.inflate(activity.getLayoutInflater()));
    }

    private VerifySmsCodePop(Activity activity, IVerifySmsCodePop listener, PopSmsVerifyBinding binding) {
        // Focusable, so the code field can take keyboard input.
        super(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = activity;
        this.binding = binding;
        // An empty ColorDrawable background, together with setOutsideTouchable, lets a touch
        // outside dismiss the window.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);
        binding.close.setOnClickListener(v -> dismiss());
        binding.btGetCode.setText(R.string.wallet_get_sms_code);
        binding.confirm.setText(R.string.wallet_confirm);
        binding.btGetCode.setOnClickListener(v -> listener.getSmsCode());
        // Sends the code as typed, untrimmed and possibly empty; checking it is left to the
        // listener.
        binding.confirm.setOnClickListener(v -> listener.popConfirmBind(binding.etSmsCode.getText().toString()));
    }

    public void show(String title, String hint) {
        show(title, hint, null);
    }

    public void show(String title, String hint, String confirmText) {
        binding.popSmsTitle.setText(title);
        // The phone line shows the cached user name.
        binding.popSmsPhone.setText(UserCache.getUserName());
        // A null hint falls back to the default prompt string.
        binding.etSmsCode.setHint(hint == null ? mActivity.getString(R.string.des_please_enter_sms_code) : hint);
        if (confirmText != null) {
            binding.confirm.setText(confirmText);
        }
        // Clears the last code each time the pop-up is shown.
        binding.etSmsCode.setText(null);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 验证码已发送: 60 秒内不能再次获取
     */
    public void changeSmsCodeBtn() {
        binding.btGetCode.setEnabled(false);
        // Ticks every second for 60 seconds and shows the whole seconds left by integer division;
        // 42 500 ms shows as "42s".
        mTimer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.btGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                resetGetCode();
            }
        }.start();
    }

    public void resetGetCode() {
        // Cancels any running count first, so a later tick can't overwrite the restored label.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        binding.btGetCode.setEnabled(true);
        binding.btGetCode.setText(R.string.wallet_get_sms_code);
    }

    @Override
    public void dismiss() {
        // Stops the countdown so it no longer ticks on the closed pop-up's button.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.dismiss();
    }
}
