/*
 * The single result callback shared by all three SMS presenters, for both success and failure.
 */
package company.business.api.sms;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

/**
 * 短信验证码发送结果; param 为发送时的手机号
 */
public interface ISmsCodeView extends RetrofitBaseV {

    /**
     * RecyclingSmsPresenter passes the device number as param, not a phone.
     */
    void onSmsCode(boolean success, String msg, String param);
}
