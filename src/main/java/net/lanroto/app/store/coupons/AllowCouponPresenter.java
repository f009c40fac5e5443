/*
 * Fetches the coupons an order may use. A ToOrderForm is sent through the RetrofitBaseP base to
 * the CouponApi allowCoupon call. The success or failure result is then passed on to the
 * IAllowCouponView given at construction.
 */
package net.lanroto.app.store.coupons;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import io.reactivex.Observable;

import net.lanroto.app.store.api.CouponApi;
import net.lanroto.app.store.bean.AllowCoupon;
import net.lanroto.app.store.bean.ToOrderForm;

/**
 * 获取订单可使用的优惠券
 */
public class AllowCouponPresenter extends RetrofitBaseP<CouponApi, ToOrderForm, AllowCoupon> {
    /**
     * This is the same object handed to super, kept with its narrower type so the coupon-specific
     * callbacks can be called on it.
     */
    public IAllowCouponView iAllowCouponView;

    public AllowCouponPresenter(IAllowCouponView iView) {
        super(iView);
        this.iAllowCouponView= iView;
    }

    @Override
    public Class<CouponApi> apiService() {
        return CouponApi.class;
    }

    @Override
    public Observable<BaseEntity<AllowCoupon>> requestApi(CouponApi api, ToOrderForm postForm) {
        return api.allowCoupon(postForm);
    }

    @Override
    public void onCodeSuccess(String code, AllowCoupon data, String msg) {
        iAllowCouponView.onAllowedCoupon(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iAllowCouponView.onAllowedCouponFail(msg);
    }

    @Override
    public String apiUrl() {
        return "orderform/allowedCoupon";
    }

    /**
     * Callbacks the requesting screen implements. ChooseCouponActivity is one; it receives either
     * the allowed coupons or the error message.
     */
    public interface IAllowCouponView extends RetrofitBaseV {
        void onAllowedCoupon(AllowCoupon allowCoupon);
        void onAllowedCouponFail(String msg);
    }
}
