/*
 * Requests a device-recycling SMS code through SmsApi.recyclingSms, keyed by device number, and
 * reports the outcome to ISmsCodeView. requestApi stores the device number first, and both result
 * callbacks pass it back as param in place of a phone. The callbacks therefore report the value
 * from the latest requestApi call.
 */
package company.business.api.sms.v2;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.sms.ISmsCodeView;
import company.business.api.sms.api.SmsApi;

import io.reactivex.Observable;

/**
 * 回收设备: 向当前账号的手机号发送验证码; 参数为设备编号
 */
public class RecyclingSmsPresenter extends RetrofitBaseP<SmsApi, String, String> {

    public ISmsCodeView iSmsCodeView;
    public String deviceNumber;

    public RecyclingSmsPresenter(ISmsCodeView view) {
        super(view);
        // Kept separately so the result callbacks can call onSmsCode directly.
        this.iSmsCodeView = view;
    }

    @Override
    public Class<SmsApi> apiService() {
        return SmsApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull SmsApi api, String deviceNumber) {
        // Stored before the call is built so the callbacks can return it.
        this.deviceNumber = deviceNumber;
        return api.recyclingSms(deviceNumber);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String data, String msg) {
        iSmsCodeView.onSmsCode(true, msg, deviceNumber);
    }

    @Override
    public void onCodeFailure(String msg) {
        iSmsCodeView.onSmsCode(false, msg, deviceNumber);
    }

    @Override
    public String apiUrl() {
        // Matches the path prefix of the endpoint that requestApi calls.
        return "sms/recycling";
    }
}
