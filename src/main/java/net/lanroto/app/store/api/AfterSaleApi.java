/*
 * Retrofit endpoints for after-sale returns, each returning an RxJava Observable that wraps the
 * result in a BaseEntity. The list call posts a page request, apply and ship-code updates post an
 * OrderformReturn, and the detail lookup puts the order number into the URL path.
 */
package net.lanroto.app.store.api;

import com.android.http.BaseEntity;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.RefundReason;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.bean.Orderform;
import net.lanroto.app.store.bean.OrderformReturn;
import net.lanroto.app.store.bean.page.request.AfterSalePageRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 售后服务
 */
public interface AfterSaleApi {

  // 售后订单列表
  @POST("orderformreturn/list") Observable<BaseEntity<BasePageV2<Orderform>>>
      inTheAfterSaleOrder(@Body AfterSalePageRequest request);

  /**
   * Applying for a return and setting the buyer's shipping code both send a whole OrderformReturn
   * as the request body.
   */
  @POST("orderformreturn/apply") Observable<BaseEntity<String>> applyAfateSale(
      @Body OrderformReturn orderformReturn);

  @POST("orderformreturn/updateShipCode") Observable<BaseEntity<String>> buyerSetShip(
      @Body OrderformReturn orderformReturn);

  /**
   * Retrofit substitutes orderNumber into the path and rejects a null value.
   */
  @GET("orderformreturn/info/{orderNumber}") Observable<BaseEntity<OrderformReturn>> getAfterSaleInfo(
      @Path("orderNumber") String orderNumber);

  @GET("orderformreturn/reason") Observable<BaseEntity<List<RefundReason>>> getReason();
}
