/*
 * Declares the Retrofit endpoints for wallet balances, wallet and rebate logs, transfers, integral
 * payment and service activation. Each method returns an RxJava Observable of BaseEntity wrapping
 * a typed payload. GET methods send no body, and the POST methods send their single argument as
 * the request body through @Body. The paths are relative, so the full address comes from the
 * Retrofit setup that creates this interface.
 */
package company.business.api.user.api;

import com.android.http.BaseEntity;

import company.business.api.user.bean.IntegralPay;
import company.business.api.user.bean.MallWalletInfo;
import company.business.api.user.bean.MallWalletLog;
import company.business.api.user.bean.MallWalletTransList;
import company.business.api.user.bean.OfflinePaymentRecordsPage;
import company.business.api.user.bean.OfflineRebateSingleDetail;
import company.business.api.user.bean.OfflineRebateStatistic;
import company.business.api.user.bean.OrderformPay;
import company.business.api.user.bean.ServiceWallet;
import company.business.api.user.bean.ServiceWalletLog;
import company.business.api.user.bean.UpgradeVo;
import company.business.api.user.bean.UserCashWalletLog;
import company.business.api.user.bean.UserGroupBuyingRebateLog;
import company.business.api.user.bean.UserRebateInfo;
import company.business.api.user.bean.UserRebateLog;
import company.business.api.user.bean.UserWallet;
import company.business.api.user.bean.UserWalletLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.GlobalRes;
import company.business.base.bean.PageRequestV2;
import company.business.base.bean.PayOrderInfo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WalletApi {

    @GET("userwallet/info")
    Observable<BaseEntity<UserWallet>> walletInfo();

    @GET("serviceactiveinfo/info")
    Observable<BaseEntity<ServiceWallet>> serviceWalletInfo();

    @GET("usermallwallet/info")
    Observable<BaseEntity<MallWalletInfo>> userMallWalletInfo();

    @GET("usercashwallet/info")
    Observable<BaseEntity<UserWallet>> cashWalletInfo();

    /**
     * Retrofit adds these two static headers to every call of this method. Any host or port
     * switching based on them depends on whatever in the HTTP client reads them.
     */
    @Headers({"Domain-Name: ServiceHostV2", "CustomHostPort: 1802"})
    @GET("userrebateaccount/info")
    Observable<BaseEntity<UserRebateInfo>> userRebateInfo();

    /**
     * This method carries the same header pair as userRebateInfo, while walletInfo, which shares
     * the userwallet path prefix, carries none.
     */
    @Headers({"Domain-Name: ServiceHostV2", "CustomHostPort: 1802"})
    @POST("userwallet/userWalletLogList")
    Observable<BaseEntity<BasePageV2<UserWalletLog>>> userWalletLog(@Body GlobalPageReqV2 globalPageReqV2);

    @POST("serviceactiveinfo/activeShareOrderLog")
    Observable<BaseEntity<BasePageV2<ServiceWalletLog>>> serviceActiveOrder(@Body GlobalPageReqV2 globalPageReqV2);

    @POST("usermallwallet/userWalletLogList")
    Observable<BaseEntity<BasePageV2<MallWalletLog>>> userMallWalletLog(@Body GlobalPageReqV2 page);

    /**
     * This transfer call and the doTrans call below both post a GlobalReq and get back only a
     * String payload.
     */
    @POST("usermallwallet/oneTransf")
    Observable<BaseEntity<String>> userMallWalletTransferFast(@Body GlobalReq req);

    /**
     * Returns a plain list rather than a BasePageV2 page, so it takes no page request.
     */
    @GET("usermallwallet/transList")
    Observable<BaseEntity<List<MallWalletTransList>>> userMallWalletTransList();

    @POST("usermallwallet/doTrans")
    Observable<BaseEntity<String>> userMallWalletTransfer(@Body GlobalReq req);

    /**
     * This call and cashWalletLog take PageRequestV2, while the neighbouring log calls take
     * GlobalPageReqV2. The two request types are distinct classes and cannot be swapped.
     */
    @POST("userrebateaccount/getUserRebateRecordList")
    Observable<BaseEntity<BasePageV2<UserRebateLog>>> userRebateLog(@Body PageRequestV2 pageRequestV2);

    @POST("usercashwallet/userCashWalletLog")
    Observable<BaseEntity<BasePageV2<UserCashWalletLog>>> cashWalletLog(@Body PageRequestV2 pageRequestV2);

    @GET("userwallet/sumAutoGroupOrderAmount")
    Observable<BaseEntity<UserWallet>> userGroupBuyWalletInfo();

    @POST("groupbuyinglist/getRebateInfo")
    Observable<BaseEntity<BasePageV2<UserGroupBuyingRebateLog>>> userGroupBuyingRebateLog(@Body GlobalPageReqV2 page);

    @POST("orderformintegralpay/pay")
    Observable<BaseEntity<String>> confirmPay(@Body IntegralPay integralPay);

    @GET("userwallet/getWalletFeeConfig")
    Observable<BaseEntity<GlobalRes>> integralDiscountInfo();

    /**
     * Returns OfflinePaymentRecordsPage instead of a BasePageV2 page, and uses the same header
     * pair as userRebateInfo.
     */
    @Headers({"Domain-Name: ServiceHostV2", "CustomHostPort: 1802"})
    @POST("userplatformintegral/userPlatformOutpayOrderList")
    Observable<BaseEntity<OfflinePaymentRecordsPage>> offlinePaymentRecords(@Body GlobalPageReqV2 page);

    @POST("cashintegrallog/summary")
    Observable<BaseEntity<OfflineRebateStatistic>> offlineRebateStatistic(@Body GlobalReq req);

    @POST("cashintegrallog/detail")
    Observable<BaseEntity<BasePageV2<OfflineRebateSingleDetail>>> singleOfflineRebateRecords(@Body GlobalPageReqV2 page);

    @GET("serviceactiveinfo/getActivePrice")
    Observable<BaseEntity<GlobalRes>> serviceActivePrice();

    /**
     * Retrofit replaces {payChannel} in the path with the argument and URL-encodes it by default.
     */
    @GET("serviceactiveinfo/activePrice/{payChannel}")
    Observable<BaseEntity<PayOrderInfo>> serviceActivePay(@Path("payChannel") String payChannel);

    /**
     * Overloads serviceActiveOrder. This version takes an UpgradeVo and returns a PayOrderInfo,
     * while the earlier one takes a GlobalPageReqV2 and returns a log page, so the argument type
     * decides which endpoint is called.
     */
    @POST("serviceactiveinfo/activeOrder")
    Observable<BaseEntity<PayOrderInfo>> serviceActiveOrder(@Body UpgradeVo upgradeVo);

    /**
     * Pages through used vouchers with a PageRequestV2 and returns OrderformPay entries.
     */
    @POST("userwallet/xyPagList")
    Observable<BaseEntity<BasePageV2<OrderformPay>>> o2oUsedVouchersList(@Body PageRequestV2 page);
}
