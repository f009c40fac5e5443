/*
 * Shows a pay-password dialog whose message is built from a title and optional content, and
 * submits as soon as six characters are entered. The entry is checked for digits only. The result
 * goes to the DialogPayResult given in the constructor, either with the password or with an error
 * message.
 */
package com.pellatra.core.common.pay;

import android.app.Activity;
import android.customize.module.base.utils.DialogUtils;
import android.customize.module.base.view.CustomDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.pellatra.core.common.databinding.DialogPayPasswordBinding;

import java.math.BigDecimal;

/**
 * 支付密码对话框：输满 6 位即提交
 */
public class PayDialogUtil {

    public interface DialogPayResult {
        void dialogPayOk(String pwd);

        void dialogPayFail(String msg);
    }

    /**
     * Also used by IntegralPayActivity for its own length check.
     */
    public static final int PASSWORD_LENGTH = 6;

    public Activity activity;
    public DialogUtils dialogUtils;
    public DialogPayResult payResult;

    public PayDialogUtil(Activity activity, DialogUtils dialogUtils, DialogPayResult payResult) {
        this.activity = activity;
        this.dialogUtils = dialogUtils;
        this.payResult = payResult;
    }

    public void show(BigDecimal price) {
        // The price is appended in its BigDecimal string form, so 12.50 shows as "¥12.50" with its
        // scale kept.
        show("支付金额：¥" + price, null);
    }

    public void show(String title) {
        show(title, null);
    }

    public void show(String title, CharSequence content) {
        DialogPayPasswordBinding binding = DialogPayPasswordBinding.inflate(LayoutInflater.from(activity));
        // With both parts the message is the title, a newline and the content; when one is null
        // the other shows alone; when both are null the message is null.
        CharSequence message = title == null ? content : content == null ? title : title + "\n" + content;
        binding.payMessage.setText(message);
        CustomDialog dialog = dialogUtils.createCustomViewDialog(binding.getRoot());
        binding.payPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fewer than six characters does nothing, so each keystroke before the sixth only
                // updates the field.
                if (s.length() < PASSWORD_LENGTH) {
                    return;
                }
                // The dialog closes before the check, so a wrong entry also ends it; the caller
                // must show it again for a retry.
                dialog.dismiss();
                String pwd = s.toString();
                // The length test still matters, since a paste can bring in more than six
                // characters at once; "12a456" fails the digit test.
                if (TextUtils.isDigitsOnly(pwd) && pwd.length() == PASSWORD_LENGTH) {
                    payResult.dialogPayOk(pwd);
                } else {
                    payResult.dialogPayFail("支付密码为6位数字");
                }
            }
        });
    }
}
