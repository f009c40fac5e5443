package company.business.api.store.api;

import com.android.http.BaseEntity;

import company.business.api.store.bean.OrderformIntegralPay;
import company.business.api.store.bean.OrderformOutlinePay;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** *************************订单模块**************************** **/

public interface OrderApi {

    /**
     * 线下店铺二维码付款订单
     */
    @POST("orderform/outline/listPay")
    Observable<BaseEntity<BasePageV2<OrderformOutlinePay>>> qrOrderList(@Body PageRequestV2 req);

    /**
     * 积分二维码付款订单
     */
    @POST("orderformintegralpay/list")
    Observable<BaseEntity<BasePageV2<OrderformIntegralPay>>> integralQrOrderList(@Body GlobalPageReqV2 req);

}
