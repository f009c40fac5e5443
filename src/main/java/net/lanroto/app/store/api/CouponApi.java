package net.lanroto.app.store.api;

import com.android.http.BaseEntity;
import com.pellatra.core.common.page.request.CouponPageRequest;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.SellerStoreCoupon;

import io.reactivex.Observable;

import net.lanroto.app.store.bean.AllowCoupon;
import net.lanroto.app.store.bean.ToOrderForm;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 门店优惠券接口
 */
public interface CouponApi {

  // 优惠券列表
  @POST("userCoupon/list") Observable<BaseEntity<BasePageV2<SellerStoreCoupon>>> couponList(
      @Body CouponPageRequest request);

  // 领取优惠券
  @POST("userCoupon/takeCoupon") Observable<BaseEntity<String>> takeCoupon(
      @Body SellerStoreCoupon coupon);

  // 查询可用优惠券
  @POST("orderform/allowedCoupon") Observable<BaseEntity<AllowCoupon>> allowCoupon(
      @Body ToOrderForm toOrderForm);
}
