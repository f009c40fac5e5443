/*
 * Sends a CouponPageRequest to the CouponApi couponList call. It passes the page's item list, or
 * the failure message, to the ICouponView it was built with.
 */
package net.lanroto.app.store.coupons;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.pellatra.core.common.page.request.CouponPageRequest;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.SellerStoreCoupon;

import io.reactivex.Observable;

import net.lanroto.app.store.api.CouponApi;

/**
 * 优惠券列表
 */
public class CouponListPresenter extends
        RetrofitBaseP<CouponApi, CouponPageRequest, BasePageV2<SellerStoreCoupon>> {

    public ICouponView iCouponView;
    public CouponListPresenter(ICouponView iView) {
        super(iView);
        this.iCouponView = iView;
    }

    @Override
    public Class<CouponApi> apiService() {
        return CouponApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<SellerStoreCoupon>>> requestApi(
            CouponApi api, CouponPageRequest postForm) {
        return api.couponList(postForm);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<SellerStoreCoupon> data, String msg) {
        // A null page becomes an empty BasePageV2 so that getList can be called. CouponFragment
        // treats a null or empty list as the last page.
        if(data == null){
            data = new BasePageV2<>();
        }
        iCouponView.onCouponList(data.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // Forwarded so the fragment marks its load-more as failed.
        iCouponView.onCouponFail(msg);
    }

    @Override
    public String apiUrl() {
        return "userCoupon/list";
    }
}
