package company.business.api.oto.api;

import com.android.http.BaseEntity;

import company.business.base.bean.GlobalReq;
import company.business.base.bean.O2OStoreConfig;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * O2O门店配置接口
 */
public interface O2OConfigApi {
    // 门店配置信息
    @GET("o2ostoreconfig/info")
    Observable<BaseEntity<O2OStoreConfig>> getConfig();

    // 修改门店配置
    @POST("o2ostoreconfig/update")
    Observable<BaseEntity<String>> updateConfig(@Body O2OStoreConfig config);

    // 申请开通骑手配送
    @GET("o2ostoreconfig/applyRiderDispatch")
    Observable<BaseEntity<String>> applyOpenRider();

    // 申请开通线上交易
    @GET("o2ostoreconfig/applyOnlinePay")
    Observable<BaseEntity<String>> applyOpenTescoTransactions();

    // 骑手配送申请拒绝原因
    @POST("o2osubstoreopenriderapprove/getRefuseReason")
    Observable<BaseEntity<String>> getRiderRefuseReason(@Body GlobalReq req);
}
