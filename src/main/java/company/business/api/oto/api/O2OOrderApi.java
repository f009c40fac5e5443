package company.business.api.oto.api;

import com.android.http.BaseEntity;

import company.business.api.oto.bean.CancelReq;
import company.business.api.oto.bean.O2OCancelReason;
import company.business.api.oto.bean.O2OConfirmOrderRes;
import company.business.api.oto.bean.O2OExchangeInfo;
import company.business.api.oto.bean.O2OOrderForm;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.ToPayOrderForm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * O2O订单接口
 */
public interface O2OOrderApi {
    // 商家订单列表
    @POST("o2oorderform/sellerList")
    Observable<BaseEntity<BasePageV2<O2OOrderForm>>> storeOrderList(@Body GlobalPageReqV2 request);

    // 用户订单列表
    @POST("o2oorderform/buyList")
    Observable<BaseEntity<BasePageV2<O2OOrderForm>>> userOrderList(@Body GlobalPageReqV2 request);

    // 订单详情
    @GET("o2oorderform/info/{orderNumber}")
    Observable<BaseEntity<O2OOrderForm>> getOrderDetail(@Path("orderNumber") String orderNumber);

    // 商家接单
    @GET("o2oorderform/sellerConfirm/{orderNumber}")
    Observable<BaseEntity<String>> storeReceiveOrder(@Path("orderNumber") String orderNumber);

    // 商家配送
    @GET("o2oorderform/sendConfirm/{orderNumber}")
    Observable<BaseEntity<String>> storeSendOrder(@Path("orderNumber") String orderNumber);

    // 商家完成订单
    @GET("o2oorderform/receiveConfirm/{orderNumber}")
    Observable<BaseEntity<String>> orderComplete(@Path("orderNumber") String orderNumber);

    // 用户确认收货
    @GET("o2oorderform/userReceiveConfirm/{orderNumber}")
    Observable<BaseEntity<String>> userOrderComplete(@Path("orderNumber") String orderNumber);

    // 商家取消订单
    @GET("o2oorderform/cancel/seller/{orderNumber}")
    Observable<BaseEntity<String>> storeCancelOrder(@Path("orderNumber") String orderNumber);

    // 商家取消订单(带原因)
    @POST("o2oorderform/cancel/seller/new")
    Observable<BaseEntity<String>> storeCancelOrder(@Body CancelReq req);

    // 用户取消订单
    @GET("o2oorderform/cancel/user/{orderNumber}")
    Observable<BaseEntity<String>> userCancelOrder(@Path("orderNumber") String orderNumber);

    // 用户取消订单(带原因)
    @POST("o2oorderform/cancel/user/new")
    Observable<BaseEntity<String>> userCancelOrder(@Body CancelReq req);

    // 取消原因
    @POST("o2oordercanceloption/listAll")
    Observable<BaseEntity<List<O2OCancelReason>>> getCancelReason(@Body O2OCancelReason req);

    // 修改快递信息
    @POST("o2oorderform/updateOrderShipInfo")
    Observable<BaseEntity<String>> updateMailShipInfo(@Body O2OOrderForm orderForm);

    // 确认下单
    @POST("o2oorderform/save")
    Observable<BaseEntity<O2OConfirmOrderRes>> confirmOrder(@Body GlobalReq req);

    // 支付订单
    @POST("o2oorderform/pay")
    Observable<BaseEntity<String>> confirmPayOrder(@Body ToPayOrderForm payOrderForm);

    // 兑换券抵扣信息
    @POST("o2oorderform/orderExchangePrice")
    Observable<BaseEntity<O2OExchangeInfo>> o2oExchangeInfo(@Body GlobalReq req);
}
