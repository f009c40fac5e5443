/*
 * Counts down on a code button: each tick disables it and shows whole seconds left, e.g. 119500 ms
 * shows 119s; onFinish re-enables it with the text captured in the constructor.
 */
package com.pellatra.core.common.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证码按钮倒计时：计时中按钮不可点并显示剩余秒数，结束后恢复原文字
 */
public class TimeCount extends CountDownTimer {

    private final TextView button;
    private final CharSequence text;

    public TimeCount(long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText(millisUntilFinished / 1000 + "s");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(text);
    }
}
