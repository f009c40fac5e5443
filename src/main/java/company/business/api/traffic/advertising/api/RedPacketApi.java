package company.business.api.traffic.advertising.api;

import com.android.http.BaseEntity;

import company.business.api.traffic.advertising.bean.RedReceiveRecord;
import company.business.api.traffic.advertising.bean.StoreRedPacketInfo;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 广告红包
 */
public interface RedPacketApi {

    // 店铺红包账户
    @GET("storeredpacketaccount/getStoreRedPacketInfo")
    Observable<BaseEntity<StoreRedPacketInfo>> storeRedPacketInfo();

    // 支付订单买到的红包个数
    @GET("storeadvertiseorder/getPacketCountByPayOrderId")
    Observable<BaseEntity<Integer>> storeRedPacketBuyInfo(@Query("payOrderNumber") String payOrderNumber);

    // 用户领取红包记录
    @POST("storeadvertisetemplate/listRedPacket")
    Observable<BaseEntity<BasePageV2<RedReceiveRecord>>> redReceiveRecord(@Body GlobalPageReqV2 req);
}
