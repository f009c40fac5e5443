package company.business.api.sms.api;

import com.android.http.BaseEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * 短信验证码
 */
public interface SmsApi {

    // 身份验证码(提现、解绑等)
    @GET("sms/identity/{phone}")
    Observable<BaseEntity<String>> identitySms(@Path("phone") String phone);

    // 找回密码验证码
    @GET("sms/password/{phone}")
    Observable<BaseEntity<String>> passwordSms(@Path("phone") String phone);
    // 回收设备验证码, 发往当前账号的手机号
    @GET("sms/recycling/{deviceNumber}")
    Observable<BaseEntity<String>> recyclingSms(@Path("deviceNumber") String deviceNumber);
}
