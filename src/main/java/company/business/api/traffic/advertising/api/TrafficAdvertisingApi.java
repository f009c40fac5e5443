package company.business.api.traffic.advertising.api;

import com.android.http.BaseEntity;

import company.business.api.traffic.advertising.bean.TrafficAdvertisingOrder;
import company.business.api.traffic.advertising.bean.TrafficAdvertisingPackage;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * 流量广告
 */
public interface TrafficAdvertisingApi {

    // 广告套餐列表
    @GET("storeadvertisetemplate/list")
    Observable<BaseEntity<List<TrafficAdvertisingPackage>>> trafficAdvertisingPackageList();

    // 投放记录
    @POST("storeadvertiseorder/orderList")
    Observable<BaseEntity<BasePageV2<TrafficAdvertisingOrder>>> trafficAdvertisingOrderList(@Body GlobalPageReqV2 req);

    // 购买套餐下单支付
    @POST("storeadvertiseorder/payOrder")
    Observable<BaseEntity<PayOrderInfo>> trafficAdvertisingPayOrder(@Body ToPayOrderForm form);
}
