package company.business.api.store.api;

import com.android.http.BaseEntity;

import company.business.api.store.bean.StoreCoupon;
import company.business.api.store.bean.StoreCouponReq;
import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 门店卡券(优惠券模板)接口
 */
public interface StoreCouponApi {

    // 发布卡券
    @POST("userCouponTemplate/publishCouponTemplate")
    Observable<BaseEntity<String>> publishCoupon(@Body StoreCoupon storeCoupon);

    // 已发布卡券列表
    @POST("userCouponTemplate/list")
    Observable<BaseEntity<BasePageV2<StoreCoupon>>> publishCouponList(@Body StoreCouponReq req);

    // 修改卡券状态
    @POST("userCouponTemplate/updateCouponTemplateStatus")
    Observable<BaseEntity<String>> updateCouponState(@Body StoreCoupon storeCoupon);
}
