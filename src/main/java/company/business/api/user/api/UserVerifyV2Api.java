/*
 * Retrofit endpoints for real-name verification: checking the status, applying, and resubmitting,
 * where the last two send a UserVerify body.
 */
package company.business.api.user.api;

import com.android.http.BaseEntity;

import company.business.api.user.bean.UserVerify;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 实名认证
 */
public interface UserVerifyV2Api {

    @GET("userverify/ok")
    Observable<BaseEntity<UserVerify>> checkVerify();

    @POST("userverify/apply")
    Observable<BaseEntity<String>> applyVerify(@Body UserVerify req);

    @POST("userverify/userUpdate")
    Observable<BaseEntity<String>> verifyAgain(@Body UserVerify req);
}
