/*
 * Retrofit endpoints for login, registration and the user's profile, location, sharing, passwords
 * and third-party bindings. Each is an Observable of BaseEntity that sends nothing until it is
 * subscribed.
 */
package company.business.api.user.api;

import com.android.http.BaseEntity;
import company.business.api.user.bean.AppShareConfig;
import company.business.api.user.bean.BindReq;
import company.business.api.user.bean.LoginData;
import company.business.api.user.bean.NearByUser;
import company.business.api.user.bean.NearByUserAndStore;
import company.business.api.user.bean.RebindReq;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.User;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Login, register, forgetPassword and updateUserInfo all send the same User bean as the body, so
 * the caller, not the type, decides which fields each one fills. Both nearby lists are paged
 * through GlobalPageReqV2, but only the mixed list returns entries that carry a type. getShareInfo
 * puts its Long id into the path through toString, and the three unbind calls share BindReq.
 */
public interface UserV2Api {

    // CurrentUserInfoV2Presenter
    @GET("user/info")
    Observable<BaseEntity<User>> getCurrUserInfo();

    // 附近的会员与门店
    @POST("user/location/nearByLocationList")
    Observable<BaseEntity<BasePageV2<NearByUserAndStore>>> nearByMemberAndStoreLocation(@Body GlobalPageReqV2 body);

    // 附近的会员
    @POST("user/location/userLocationRecordList")
    Observable<BaseEntity<BasePageV2<NearByUser>>> nearByMemberLocation(@Body GlobalPageReqV2 body);

    // LoginV2Presenter
    @POST("user/login")
    Observable<BaseEntity<LoginData>> login(@Body User body);

    // RegisterV2Presenter
    @POST("user/register")
    Observable<BaseEntity<String>> register(@Body User body);

    // AppShareV2Presenter
    @GET("user/userShare/{id}")
    Observable<BaseEntity<AppShareConfig>> getShareInfo(@Path("id") Long id);

    // UpdatePayPasswordV2Presenter
    @POST("userpaypassword/updatePassword")
    Observable<BaseEntity<String>> updatePayPassword(@Body GlobalReq body);

    // 上报当前位置
    @POST("user/location/reportLocation")
    Observable<BaseEntity<String>> uploadLocation(@Body GlobalReq body);

    // UpdatePasswordV2Presenter
    @POST("user/forgetPassword")
    Observable<BaseEntity<String>> forgetPassword(@Body User body);

    // UpdateUserInfoV2Presenter
    @POST("user/info/update")
    Observable<BaseEntity<String>> updateUserInfo(@Body User body);

    // RebindPhoneV2Presenter
    @POST("user/updateUsername")
    Observable<BaseEntity<String>> rebindPhone(@Body RebindReq body);

    // 门店解绑微信
    @POST("user/merchantUnBindWx")
    Observable<BaseEntity<String>> storeUnbindWx(@Body BindReq body);

    // UnBindAliV2Presenter
    @POST("user/unxBindAli")
    Observable<BaseEntity<String>> unbindAli(@Body BindReq body);

    // UnBindWxV2Presenter
    @POST("user/unxBindWx")
    Observable<BaseEntity<String>> unbindWx(@Body BindReq body);
}
