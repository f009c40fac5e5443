/*
 * Requests a password-recovery SMS code through SmsApi.passwordSms and reports the outcome to
 * ISmsCodeView. requestApi stores the phone first, and both result callbacks read that field back.
 * The callbacks therefore report the number from the most recent requestApi call.
 */
package company.business.api.sms.v2;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.sms.ISmsCodeView;
import company.business.api.sms.api.SmsApi;

import io.reactivex.Observable;

/**
 * 向手机号发送找回密码的验证码
 */
public class PasswordSmsV2Presenter extends RetrofitBaseP<SmsApi, String, String> {

    public ISmsCodeView iSmsCodeView;
    public String phone;

    public PasswordSmsV2Presenter(ISmsCodeView view) {
        super(view);
        // Kept separately so the result callbacks can call onSmsCode directly.
        this.iSmsCodeView = view;
    }

    @Override
    public Class<SmsApi> apiService() {
        return SmsApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SmsApi api, String phone) {
        // Stored before the call is built so the callbacks have the number to pass back.
        this.phone = phone;
        return api.passwordSms(phone);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String data, String msg) {
        iSmsCodeView.onSmsCode(true, msg, phone);
    }

    @Override
    public void onCodeFailure(String msg) {
        iSmsCodeView.onSmsCode(false, msg, phone);
    }

    @Override
    public String apiUrl() {
        // Matches the path prefix of the endpoint that requestApi calls.
        return "sms/password";
    }
}
