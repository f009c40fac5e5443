package company.business.api.store.api;

import com.android.http.BaseEntity;

import company.business.api.store.bean.MemberOrderConfig;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

/** *************************会员订单门店出款方式配置**************************** **/

public interface MemberOrderConfigApi {

    /**
     * 会员订单门店出款方式配置信息
     */
    @GET("sellerstoreoutpayconfig/info")
    Observable<BaseEntity<MemberOrderConfig>> memberOrderConfigInfo();

    /**
     *  更新会员订单门店出款方式
     */
    @GET("sellerstoreoutpayconfig/updateInfo/{payType}")
    Observable<BaseEntity<String>> updateMemberOrderConfig(@Path("payType") String payType);

}
