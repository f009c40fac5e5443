package company.business.api.user.api;

import com.android.http.BaseEntity;
import company.business.api.user.bean.BindReq;
import company.business.api.user.bean.RebindReq;
import company.business.api.user.bean.ServiceInfo;
import company.business.api.user.bean.UpgradeInfo;
import company.business.api.user.bean.CheckPassword;
import company.business.api.user.bean.UpgradeVo;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.GlobalRes;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.User;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserApi {

    // UserIsAgentPresenter
    @GET("agentinfo/isAgent")
    Observable<BaseEntity<GlobalRes>> isAgent();

    // AliBindInfoPresenter
    @GET("user/aliPayInfo")
    Observable<BaseEntity<String>> bindAliInfo();

    // GetUserInfoByPhonePresenter
    @GET("user/getPromoter/{path}")
    Observable<BaseEntity<User>> getUserInfoByPhone(@Path(value = "path", encoded = true) String path);

    // GetUserInfoPresenter
    @GET("user/info/{path}")
    Observable<BaseEntity<User>> getUserInfo(@Path(value = "path", encoded = true) String path);

    // UserDirectMemberCountPresenter
    @GET("user/listDirectUserCount")
    Observable<BaseEntity<GlobalRes>> userDirectMemberCount();

    // CheckTokenPresenter
    @GET("user/checkToken/{path}")
    Observable<BaseEntity<String>> checkToken(@Path(value = "path", encoded = true) String path);

    // UpgradePayPresenter
    @POST("userservice/upgralLevel")
    Observable<BaseEntity<PayOrderInfo>> confirmUpgradePayOrder(@Body UpgradeVo body);

    // UpdatePayPasswordPresenter
    @POST("userpaypassword/updatePassword")
    Observable<BaseEntity<String>> updatePayPassword(@Body GlobalReq body);

    // BindAliPresenter
    @POST("user/aliPayBind")
    Observable<BaseEntity<String>> bindAli(@Body BindReq body);

    // RebindPhonePresenter
    @POST("user/updateUsername")
    Observable<BaseEntity<String>> rebindPhone(@Body RebindReq body);

    // CurrentUserServiceInfoPresenter
    @GET("userservice/getServiceInfoByUser")
    Observable<BaseEntity<ServiceInfo>> currentUserServiceInfo();

    // UpgradePricePresenter
    @GET("userservice/upLevelInfo")
    Observable<BaseEntity<List<UpgradeInfo>>> getUpgradeInfo();
    // CheckPasswordPresenter
    @POST("user/checkPassword")
    Observable<BaseEntity<String>> checkPassword(@Body CheckPassword body);
}
