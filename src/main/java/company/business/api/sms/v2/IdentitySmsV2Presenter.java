/*
 * Requests an identity SMS code through SmsApi.identitySms and reports the outcome to
 * ISmsCodeView. requestApi stores the phone before starting the call, and both result callbacks
 * read that field back. The callbacks therefore report whatever number the latest requestApi call
 * stored.
 */
package company.business.api.sms.v2;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.sms.ISmsCodeView;
import company.business.api.sms.api.SmsApi;

import io.reactivex.Observable;

/**
 * 向当前账号的手机号发送身份验证码
 */
public class IdentitySmsV2Presenter extends RetrofitBaseP<SmsApi, String, String> {

    public ISmsCodeView iSmsCodeView;
    public String phone;

    public IdentitySmsV2Presenter(ISmsCodeView view) {
        super(view);
        // Kept in its own field so the result callbacks can call onSmsCode directly.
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
        return api.identitySms(phone);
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
        return "sms/identity";
    }
}
