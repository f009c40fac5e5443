/*
 * Declares the Retrofit endpoints for barcode orders: member pricing, several payment modes, order
 * confirmation, status query, paged order and payment-record lists, and single-order detail.
 * Retrofit generates the implementation from these annotations and resolves each relative path
 * against the base URL of the Retrofit instance that creates it. Every call returns an RxJava 2
 * Observable of BaseEntity. The caller must subscribe before any request is sent, and must unwrap
 * the envelope to reach the typed payload. Request bodies are serialized from the beans by the
 * converter configured on that Retrofit instance.
 */
package company.business.api.bar.code.api;

import com.android.http.BaseEntity;

import company.business.api.bar.code.bean.BarCodeConfirmOrderRequest;
import company.business.api.bar.code.bean.BarCodeMemberPrice;
import company.business.api.bar.code.bean.BarCodeOrderForm;
import company.business.api.bar.code.bean.BarCodeOrderFormReq;
import company.business.api.bar.code.bean.BarCodeOrderResult;
import company.business.api.bar.code.bean.BarCodePayInfo;
import company.business.api.bar.code.bean.BarCodePayResult;
import company.business.api.bar.code.bean.PayOrderRequest;
import company.business.api.bar.code.bean.PayRecords;
import company.business.api.bar.code.bean.PayRecordsReq;
import company.business.api.bar.code.bean.TellerGlobalReq;
import company.business.base.bean.BasePageV2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * barCodePay and barCodePayQr post the same BarCodePayInfo type to the same
 * barcodeorderform/barcodepay path and expect the same result type, so the server can tell them
 * apart only by the fields set in the body. barCodeCashPay differs by returning a
 * BarCodeOrderForm. barCodeOrderDetail is the only GET, and it puts the order number into the URL
 * path instead of a body.
 */
public interface BarCodeOrderApi {

    /**
     * 条码获取价格
     * @param priceReq
     * @return
     */
    @POST("barcodeorderform/userprice")
    io.reactivex.Observable<BaseEntity<BarCodeMemberPrice>> barCodeMemberPrice(@Body TellerGlobalReq priceReq);

    /**
     * 条码支付
     * @param confirmOrderRequest
     * @return
     */
    @POST("barcodeorderform/barcodepay")
    io.reactivex.Observable<BaseEntity<BarCodePayResult>> barCodePay(@Body BarCodePayInfo confirmOrderRequest);

    /**
     * 二维码支付：无付款码，返回收款二维码
     * @param payInfo
     * @return
     */
    @POST("barcodeorderform/barcodepay")
    io.reactivex.Observable<BaseEntity<BarCodePayResult>> barCodePayQr(@Body BarCodePayInfo payInfo);

    /**
     * 条码支付现金
     * @param confirmOrderRequest
     * @return
     */
    @POST("barcodeorderform/barcodepaycash")
    io.reactivex.Observable<BaseEntity<BarCodeOrderForm>> barCodeCashPay(@Body BarCodePayInfo confirmOrderRequest);

    /**
     * 快速条码支付
     * @param confirmOrderRequest
     * @return
     */
    @POST("barcodeorderform/quickbarcodepay")
    io.reactivex.Observable<BaseEntity<BarCodePayResult>> quickPayConfirmOrder(@Body BarCodePayInfo confirmOrderRequest);

    /**
     * 确认订单
     * @param confirmOrderRequest
     * @return
     */
    @POST("barcodeorderform/order")
    io.reactivex.Observable<BaseEntity<BarCodeOrderResult>> confirmOrder(@Body BarCodeConfirmOrderRequest confirmOrderRequest);

    /**
     * 订单查询
     * @param orderRequest
     * @return
     */
    @POST("barcodeorderform/orderQuery")
    io.reactivex.Observable<BaseEntity<BarCodePayResult>> queryBarCodePayOrder(@Body PayOrderRequest orderRequest);

    /**
     * 条码订单列表
     * @param confirmOrderRequest
     * @return
     */
    @POST("barcodeorderform/list")
    io.reactivex.Observable<BaseEntity<BasePageV2<BarCodeOrderForm>>> barCodeOrderList(@Body BarCodeOrderFormReq confirmOrderRequest);

    /**
     * 条码订单详情
     * @param orderNumber
     * @return
     */
    @GET("barcodeorderform/info/{orderNumber}")
    io.reactivex.Observable<BaseEntity<BarCodeOrderForm>> barCodeOrderDetail(@Path("orderNumber") String orderNumber);

    /**
     * 条码消费记录
     * @param recordsReq
     * @return
     */
    @POST("barcodeorderform/orderRecords")
    io.reactivex.Observable<BaseEntity<BasePageV2<PayRecords>>> barCodePayRecords(@Body PayRecordsReq recordsReq);
}
