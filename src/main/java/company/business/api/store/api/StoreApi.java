/*
 * Declares the Retrofit endpoints behind the store screens. They cover basic store information and
 * entry-info edits, store and sub-store creation and listing, settlement applications, name checks
 * and favourites, and store categories, with the Ali and Wx trees split into a top-level call and
 * a child call keyed by parentId. They also cover today's income, payment QR data and subsidy
 * payment, the store wallet and subsidy bills, browsing records, signed agreements with
 * real-person verification, and fee rates with their change log. Each call returns an Observable
 * of a BaseEntity envelope and issues its HTTP request only when subscribed.
 */
package company.business.api.store.api;

import com.android.http.BaseEntity;

import company.business.api.store.bean.AliClass;
import company.business.api.store.bean.IntegralPayStoreInfo;
import company.business.api.store.bean.SellerStoreClass;
import company.business.api.store.StoreApiConstants;
import company.business.api.store.bean.StoreOutlinePaySubsidyBill;
import company.business.api.store.bean.StoreOutlinePaySubsidyBillDetail;
import company.business.api.store.bean.StoreProtocolInfo;
import company.business.api.store.bean.StoreRateInfo;
import company.business.api.store.bean.StoreViewsRecords;
import company.business.api.store.bean.StoreViewsStatistic;
import company.business.api.store.bean.StoreWallet;
import company.business.api.store.bean.StoreWalletLog;
import company.business.api.store.bean.SubStore;
import company.business.api.store.bean.TodayIncome;
import company.business.api.store.bean.WxClass;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.GlobalReq;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.StoreInfo;
import company.business.base.bean.StoreOtherInfo;
import company.business.base.bean.ToPayOrderForm;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * subsidyPay takes its path from StoreApiConstants.STORE_SUBSIDY_PAY, and annotation values must
 * be compile-time constants, so that field has to stay a static final String initialised with a
 * constant expression. storeProtocolCertificate fills two segments, so contractType "A" with
 * orderformId 12 gives realApprove/A/12. storeId is a String in getStoreInfo and applyStoreInfo
 * but a Long in the rate endpoints, so callers must pass the matching type. Any null path value
 * makes Retrofit reject the request with IllegalArgumentException.
 */
public interface StoreApi {

    /** *************************门店基础信息**************************** **/
    // 本店信息
    @GET("sellerstore/selfInfo")
    public Observable<BaseEntity<StoreInfo>> getMyStoreInfo();

    // 指定门店信息
    @GET("sellerstore/info/{storeId}")
    public Observable<BaseEntity<StoreInfo>> getStoreInfo(@Path("storeId") String storeId);

    // 门店信息 是入口数据
    @GET("sellerstore/getStoreOtherInfo")
    public Observable<BaseEntity<StoreOtherInfo>> getStoreOtherInfo();

    // 创建门店
    @POST("sellerstoreotherapply/createStore")
    public Observable<BaseEntity<String>> createSubStore(@Body SubStore req);

    // 门店修改
    @POST("sellerstoreotherapply/updateStore")
    public Observable<BaseEntity<String>> updateSubStore(@Body SubStore req);

    // 门店列表
    @GET("sellerstoreotherapply/storeList")
    public Observable<BaseEntity<List<SubStore>>> manageStoreList();

    // 更新门店入口信息
    @POST("sellerstore/storeOtherInfo")
    public Observable<BaseEntity<String>> updateStoreOtherInfo(@Body StoreOtherInfo req);

    // 取消修改
    @POST("sellerstore/cancelStoreOtherInfo")
    public Observable<BaseEntity<String>> cancelApplyStoreOtherInfo(@Body GlobalReq req);

    // 申请基础信息
    @POST("sellerstore/applyOther")
    public Observable<BaseEntity<String>> applyStoreBasic(@Body StoreInfo storeInfo);

    // 申请入驻信息
    @GET("sellerstore/applyInfo/{storeId}")
    public Observable<BaseEntity<StoreInfo>> applyStoreInfo(@Path("storeId") String storeId);

    // 申请门店入驻
    @POST("sellerstore/apply")
    public Observable<BaseEntity<String>> applyStore(@Body StoreInfo storeInfo);

    // 更新门店信息
    @POST("sellerstore/update")
    public Observable<BaseEntity<String>> updateStore(@Body StoreInfo storeInfo);

    // 检测门店名重复
    @POST("sellerstoreotherapply/checkName")
    public Observable<BaseEntity<String>> checkStoreName(@Body GlobalReq req);

    // 门店收藏切换
    @POST("sellerstorecollect/save")
    public Observable<BaseEntity<String>> changeStoreCollection(@Body GlobalReq req);

    /** *************************门店管理**************************** **/
    // 门店类目查询
    @GET("sellerstoreclass/list")
    public Observable<BaseEntity<List<SellerStoreClass>>> storeCategory();

    // 门店类目查询(阿里的一级目录)
    @GET("sellerstore/aliClass/top")
    public Observable<BaseEntity<List<AliClass>>> aliTopCategory();

    // 门店类目查询(阿里的子目录)
    @GET("sellerstore/aliClass/subList/{parentId}")
    public Observable<BaseEntity<List<AliClass>>> aliSubCategory(@Path("parentId") String parentId);

    // 门店类目查询(微信的一级目录)
    @GET("sellerstore/wxClass/top")
    public Observable<BaseEntity<List<WxClass>>> wxTopCategory();

    // 门店类目查询(微信的子目录)
    @GET("sellerstore/wxClass/subList/{parentId}")
    public Observable<BaseEntity<List<WxClass>>> wxSubCategory(@Path("parentId") String parentId);

    /** *************************门店主页**************************** **/

    // 当天交易
    @GET("sellerstore/todayIncome")
    public Observable<BaseEntity<TodayIncome>> todayIncome();

    // 当前用户下级门店当天交易
    @GET("sellerstore/todayIncomeByLeading")
    public Observable<BaseEntity<TodayIncome>> currentUserSubStoretodayIncome();

    /** *************************支付二维码信息**************************** **/
    //积分二维码信息
    @GET("orderformintegralpay/storeCode")
    public Observable<BaseEntity<IntegralPayStoreInfo>> storeIntegralPayQrInfo();

    //支付二维码信息
    @GET("sellerstore/cashPayUrl")
    public Observable<BaseEntity<String>> storePayQrInfo();

    // 开通补贴支付
    @POST(StoreApiConstants.STORE_SUBSIDY_PAY)
    public Observable<BaseEntity<PayOrderInfo>> subsidyPay(@Body ToPayOrderForm form);

    /** *************************门店钱包**************************** **/
    // 门店钱包信息
    @GET("sellerstorewallet/info")
    public Observable<BaseEntity<StoreWallet>> storeWallet();

    // 门店钱包日志
    @POST("sellerstorewallet/list")
    public Observable<BaseEntity<BasePageV2<StoreWalletLog>>> storeWalletLog(@Body GlobalPageReqV2 req);

    // 服务费转入余额
    @POST("sellerstorewallet/serviceFeeTrans")
    public Observable<BaseEntity<String>> storeTransfer(@Body GlobalReq req);

    // 门店补贴账单
    @POST("sellerstorewallet/totalStatistics")
    public Observable<BaseEntity<StoreOutlinePaySubsidyBill>> storeOutlinePaySubsidyBill(@Body GlobalReq req);

    // 门店补贴账单明细
    @POST("sellerstorewallet/statisticsDetail")
    public Observable<BaseEntity<BasePageV2<StoreOutlinePaySubsidyBillDetail>>> storeOutlinePaySubsidyBillDetail(@Body GlobalPageReqV2 req);

    /** *************************门店浏览记录**************************** **/
    // 门店浏览记录
    @POST("sellerstorebrowsingcount/getStoreBrownsList")
    public Observable<BaseEntity<BasePageV2<StoreViewsRecords>>> storeViewsRecords(@Body GlobalPageReqV2 req);
    // 门店浏览统计
    @POST("sellerstorebrowsingcount/getSellerStoreBrownsCount")
    public Observable<BaseEntity<StoreViewsStatistic>> storeViewsStatistic(@Body GlobalReq req);

    /** *************************注册入驻协议**************************** **/
    // 已签约协议信息列表
    @POST("sellerstoreagreement/agreementList")
    public Observable<BaseEntity<List<StoreProtocolInfo>>> storeProtocolList(@Body GlobalReq req);

    // 真人认证
    @GET("sellerstoreagreement/realApprove/{contractType}/{id}")
    public Observable<BaseEntity<String>> storeProtocolCertificate(@Path("contractType") String contractType, @Path("id") Long orderformId);

    // 提交真人认证
    @POST("sellerstoreagreement/updateRealApprove")
    public Observable<BaseEntity<String>> updateStoreProtocolCertificate(@Body GlobalReq req);


    /** *************************门店费率************************** **/
    // 门店费率信息
    @GET("payservicechannel/info/{storeId}")
    public Observable<BaseEntity<StoreRateInfo>> storeRateInfo(@Path("storeId") Long storeId);

    // 门店费率修改记录
    @GET("payservicechannel/logs/{storeId}")
    public Observable<BaseEntity<List<StoreRateInfo>>> storeRateRecords(@Path("storeId") Long storeId);

    // 申请费率修改
    @POST("payservicechannel/apply")
    public Observable<BaseEntity<String>> applyStoreRateChange(@Body StoreRateInfo req);

}
