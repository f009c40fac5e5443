package company.business.api.dwd;

import com.android.http.BaseEntity;

import company.business.api.dwd.bean.RiderFee;
import company.business.api.dwd.bean.RiderLocation;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 骑手配送接口
 */
public interface DwdApi {
    // 加小费
    @POST("dwdBusiness/addRiderTip")
    Observable<BaseEntity<String>> addTip(@Body GlobalReq req);

    // 运费预估
    @POST("dwdBusiness/costEstimate")
    Observable<BaseEntity<RiderFee>> dwdFreightForecast(@Body GlobalReq req);

    // 骑手位置
    @GET("dwdBusiness/dwdOrderPositionQuery/{orderNumber}")
    Observable<BaseEntity<RiderLocation>> dwdRiderLocation(@Path("orderNumber") Long orderNumber);

    // 重新派单
    @POST("replacementorderinfo/replacementOrder")
    Observable<BaseEntity<String>> resendRiderOrder(@Body GlobalReq req);

    // 商家出餐, 通知骑手取货
    @GET("dwdBusiness/dwdOrderMealdone/{orderNumber}")
    Observable<BaseEntity<String>> storeConfirmReady(@Path("orderNumber") Long orderNumber);
}
