/*
 * Declares the Retrofit endpoints for the store's IoT devices. It covers device statistics and
 * paged device lists, reward and refund lists, refund requests, usage and points logs, brand
 * lookup by device type, activation with its payment order, and transfer listings and logs. Each
 * method returns an RxJava Observable wrapping a BaseEntity envelope around the payload. With
 * Retrofit's RxJava adapter nothing is sent until the Observable is subscribed, and each
 * subscription sends its own request. Paged queries post a GlobalPageReqV2 and come back as
 * BasePageV2, other bodies are GlobalReq or ToPayOrderForm, and device numbers or types travel as
 * path segments.
 */
package company.business.api.store.api;

import com.android.http.BaseEntity;

import company.business.api.store.bean.ActivateDeviceInfo;
import company.business.api.store.bean.DeviceIntegral;
import company.business.api.store.bean.DeviceIntegralLog;
import company.business.api.store.bean.StoreDeviceBrand;
import company.business.api.store.bean.StoreDeviceStandardInfo;
import company.business.api.store.bean.StoreDeviceStatics;
import company.business.api.store.bean.StoreEquipmentUsage;
import company.business.api.store.bean.TradeDeviceLogStatics;
import company.business.api.store.bean.TransferDeviceLog;
import company.business.api.store.bean.TransferDeviceLogDetail;
import company.business.api.store.bean.TransferDeviceLogItem;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit substitutes path parameters such as deviceNumber into the URL and percent-encodes them.
 * A null value makes the call fail with IllegalArgumentException when the request is built, so
 * callers must always pass a device number. deviceType is an int written in decimal, so 3 gives
 * deviceModelList/3. ActivateDeviceInfo is the payload of five endpoints: the paged list, the
 * unpaged list, the transferable list, the activation result and the lookup by number, so changing
 * that bean affects all of them. Endpoints typed BaseEntity<String> have their payload parsed as a
 * plain string, not a structured object.
 */
public interface DeviceManagementApi {

    /** *************************设备管理**************************** **/
    // 我的设备数据统计
    @POST("iotmerchantsdevice/myDeviceStatics")
    public Observable<BaseEntity<StoreDeviceStatics>> storeDeviceStatics(@Body GlobalReq req);
    // 我的设备列表
    @POST("iotmerchantsdevice/myDeviceListNew")
    public Observable<BaseEntity<BasePageV2<ActivateDeviceInfo>>> storeDeviceManagementList(@Body GlobalPageReqV2 req);

    // 我的设备奖励列表
    @GET("iotmerchantsdevice/myDeviceReward")
    public Observable<BaseEntity<List<StoreDeviceStandardInfo>>> storeDeviceStandardInfo();

    // 我的设备退款列表
    @GET("iotmerchantsdevice/myDeviceRefund")
    public Observable<BaseEntity<List<StoreDeviceStandardInfo>>> storeDeviceStandardRefundInfo();

    // 申请退款
    @GET("iotmerchantsdevice/applyRefund/{deviceNumber}")
    public Observable<BaseEntity<String>> storeDeviceApplyRefund(@Path("deviceNumber") String deviceNumber);


    /** *************************我的设备**************************** **/
    // 我的设备列表
    @GET("iotmerchantsdevice/myDeviceList")
    public Observable<BaseEntity<List<ActivateDeviceInfo>>> storeActivateDevice();

    // 设备使用情况
    @POST("iotmerchantsdevice/deviceUseStatus")
    public Observable<BaseEntity<BasePageV2<StoreEquipmentUsage>>> storeDeviceUseUsage(@Body GlobalPageReqV2 req);


    /** *************************积分记录**************************** **/
    // 积分数量
    @GET("iotmerchantsdevice/myDeviceIntegral")
    public Observable<BaseEntity<DeviceIntegral>> storeDeviceIntegral();
    // 积分记录
    @POST("iotmerchantsdevice/myDeviceIntegralLog")
    public Observable<BaseEntity<BasePageV2<DeviceIntegralLog>>> storeDeviceIntegralLog(@Body GlobalPageReqV2 req);


    /** *************************设备激活**************************** **/
    // 列出设备品牌
    @GET("iotmerchantsdevice/deviceModelList/{deviceType}")
    public Observable<BaseEntity<List<StoreDeviceBrand>>> storeDeviceBrand(@Path("deviceType") int deviceType);

    // 设备激活
    @POST("iotmerchantsdevice/payActivate")
    public Observable<BaseEntity<ActivateDeviceInfo>> payActivateDevice(@Body GlobalReq req);

    // 激活设备支付，返回订单信息
    @POST("iotmerchantsdevice/paydeviceOrder")
    public Observable<BaseEntity<PayOrderInfo>> storeDeviceActivatePay(@Body ToPayOrderForm req);


    /** *************************设备转让************************** **/
    // 可转让设备列表
    @POST("iotmerchantsdevice/tradeDeviceList")
    public Observable<BaseEntity<BasePageV2<ActivateDeviceInfo>>> storeDeviceTradeList(@Body GlobalPageReqV2 req);

    // 转让申请
    @POST("iotmerchantsdevice/tradeDevice")
    public Observable<BaseEntity<String>> applyStoreDeviceTrade(@Body GlobalReq req);

    // 转让设备日志
    @POST("iotmerchantsdevice/tradeDeviceLogStatics")
    public Observable<BaseEntity<BasePageV2<TransferDeviceLog>>> storeDeviceTradeLog(@Body GlobalPageReqV2 req);

    // 查询己转让设备数
    @GET("iotmerchantsdevice/tradeDeviceLogCounts")
    public Observable<BaseEntity<TradeDeviceLogStatics>> tradeDeviceLogStatic();

    // 查询己转让设备门店
    @POST("iotmerchantsdevice/tradeDeviceLog")
    public Observable<BaseEntity<List<TransferDeviceLogDetail>>> storeDeviceTradeLogDetail(@Body GlobalReq req);

    // 根据编码查询设备转让日志
    @GET("iotmerchantsdevice/tradeDeviceLogOne/{deviceNumber}")
    public Observable<BaseEntity<List<TransferDeviceLogItem>>> searchDeviceTradLogById(@Path("deviceNumber") String deviceNumber);

    // 根据编码查询设备信息
    @GET("iotmerchantsdevice/deviceQuery/{deviceNumber}")
    public Observable<BaseEntity<ActivateDeviceInfo>> storeDeviceInfo(@Path("deviceNumber") String deviceNumber);
}
