package net.lanroto.app.store.coupons;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.base.bean.SellerStoreCoupon;

import io.reactivex.Observable;

import net.lanroto.app.store.api.CouponApi;

/**
 * Sends the chosen coupon to the take-coupon endpoint. Both outcomes go to onResult, tagged with
 * this class's simple name so a view that also serves other presenters can tell which request
 * answered.
 */
public class TakeCouponPresenter extends RetrofitBaseP<CouponApi, SellerStoreCoupon, String> {
    public IOkBaseView iOkBaseView;
    public TakeCouponPresenter(IOkBaseView IUserRegView) {
        super(IUserRegView);
        this.iOkBaseView = IUserRegView;
    }

    @Override
    public Class<CouponApi> apiService() {
        return CouponApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(CouponApi couponService, SellerStoreCoupon id) {
        return couponService.takeCoupon(id);
    }

    @Override
    public void onCodeSuccess(String responseCode, String result, String message) {
        // The flag is true with the server result and false with the failure message.
        iOkBaseView.onResult(TakeCouponPresenter.class.getSimpleName(), result, true);
    }

    @Override
    public void onCodeFailure(String msg) {
        iOkBaseView.onResult(TakeCouponPresenter.class.getSimpleName(), msg, false);
    }

    @Override
    public String apiUrl() {
        return "userCoupon/takeCoupon";
    }
}
