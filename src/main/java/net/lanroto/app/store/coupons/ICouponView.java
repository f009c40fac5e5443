/*
 * Callbacks CouponListPresenter uses to return one page of coupons, or an error message, to
 * CouponFragment.
 */
package net.lanroto.app.store.coupons;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.SellerStoreCoupon;

import java.util.List;

/**
 * 优惠券
 */
public interface ICouponView extends RetrofitBaseV {
    void onCouponList(List<SellerStoreCoupon> data);
    void onCouponFail(String msg);
}
