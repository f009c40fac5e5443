/*
 * Retrofit endpoints for the current user's account: agent and Alipay status, user lookups, the
 * token check, the level-upgrade payment, the pay password, Alipay binding, phone rebinding,
 * service info, upgrade prices and the password check.
 */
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

/**
 * Path values marked encoded = true are put into the URL as given, so the caller must pass text
 * that is already URL-encoded. The pay-password and phone-rebind calls use the same paths as their
 * UserV2Api counterparts. getUserInfo adds a path segment after user/info, where getCurrUserInfo
 * in UserV2Api has none.
 */
public interface UserApi {

    // 当前用户是否代理
    @GET("agentinfo/isAgent")
    Observable<BaseEntity<GlobalRes>> isAgent();

    // 支付宝绑定信息
    @GET("user/aliPayInfo")
    Observable<BaseEntity<String>> bindAliInfo();

    // 按手机号查询推荐人
    @GET("user/getPromoter/{path}")
    Observable<BaseEntity<User>> getUserInfoByPhone(@Path(value = "path", encoded = true) String path);

    // 当前用户信息
    @GET("user/info/{path}")
    Observable<BaseEntity<User>> getUserInfo(@Path(value = "path", encoded = true) String path);

    // 直推会员数
    @GET("user/listDirectUserCount")
    Observable<BaseEntity<GlobalRes>> userDirectMemberCount();

    // 校验登录令牌
    @GET("user/checkToken/{path}")
    Observable<BaseEntity<String>> checkToken(@Path(value = "path", encoded = true) String path);

    // 升级支付
    @POST("userservice/upgralLevel")
    Observable<BaseEntity<PayOrderInfo>> confirmUpgradePayOrder(@Body UpgradeVo body);

    // 修改支付密码
    @POST("userpaypassword/updatePassword")
    Observable<BaseEntity<String>> updatePayPassword(@Body GlobalReq body);

    // 绑定支付宝
    @POST("user/aliPayBind")
    Observable<BaseEntity<String>> bindAli(@Body BindReq body);

    // 换绑手机号
    @POST("user/updateUsername")
    Observable<BaseEntity<String>> rebindPhone(@Body RebindReq body);

    // 当前用户的服务信息
    @GET("userservice/getServiceInfoByUser")
    Observable<BaseEntity<ServiceInfo>> currentUserServiceInfo();

    // 升级价格
    @GET("userservice/upLevelInfo")
    Observable<BaseEntity<List<UpgradeInfo>>> getUpgradeInfo();
    // 校验密码
    @POST("user/checkPassword")
    Observable<BaseEntity<String>> checkPassword(@Body CheckPassword body);
}
