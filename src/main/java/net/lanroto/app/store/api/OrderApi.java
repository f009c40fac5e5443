package net.lanroto.app.store.api;

import com.android.http.BaseEntity;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;
import company.business.base.bean.ToPayOrderForm;

import io.reactivex.Observable;

import net.lanroto.app.store.bean.FillOrderPrice;
import net.lanroto.app.store.bean.OrderStateCount;
import net.lanroto.app.store.bean.Orderform;
import net.lanroto.app.store.bean.OrderformIntegralPay;
import net.lanroto.app.store.bean.OrderformOutlinePay;
import net.lanroto.app.store.bean.ToOrderForm;
import net.lanroto.app.store.bean.page.request.QRIntegralOrderPageRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 订单接口
 */
public interface OrderApi {

  // 获取订单列表
  @POST("orderform/list") Observable<BaseEntity<BasePageV2<Orderform>>> orderList(
      @Body Orderform orderform);

  // 获取线下支付订单列表
  @POST("orderform/outline/listPay") Observable<BaseEntity<BasePageV2<OrderformOutlinePay>>>
  qrOrderList(@Body PageRequestV2 pageRequestV2);

  // 获取积分支付订单列表
  @POST("orderformintegralpay/list") Observable<BaseEntity<BasePageV2<OrderformIntegralPay>>>
  integralQrOrderList(@Body QRIntegralOrderPageRequest request);

  // 取消订单
  @GET("orderform/cancel/user/{orderNumber}") Observable<BaseEntity<String>> cancelOrder(
      @Path("orderNumber") String orderNumber);

  // 获取订单详情
  @GET("orderform/info/{orderNumber}") Observable<BaseEntity<Orderform>> getOrderDetail(
      @Path("orderNumber") String orderNumber);

  // 确认收货
  @GET("orderform/receipt/user/{orderNumber}") Observable<BaseEntity<String>> confirmReceive(
      @Path("orderNumber") String orderNumber);

  // 提交订单信息
  @POST("orderform/save") Observable<BaseEntity<String>> confirmOrder(@Body ToOrderForm orderForm);

  // 提交支付结果
  @POST("orderform/payOrder") Observable<BaseEntity<String>> confirmPayOrder(
      @Body ToPayOrderForm order);

  // 获取订单价格
  @POST("orderform/orderPriceNew") Observable<BaseEntity<FillOrderPrice>> confirmOrderPrice(
      @Body ToOrderForm orderForm);

  // 获取订单统计信息
  @GET("orderform/orderCount") Observable<BaseEntity<OrderStateCount>> getOrderCount();
}
