package company.business.api.store.coupon;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.StoreCouponApi;
import company.business.api.store.bean.StoreCoupon;
import company.business.api.store.bean.StoreCouponReq;
import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

/**
 * Fetches a page of store coupons matching a StoreCouponReq and passes that page's list to an
 * IStoreCouponListView. requestApi builds the publishCouponList call, and onCodeSuccess unwraps
 * the BasePageV2. onCodeFailure lets the base class act before forwarding the message to the view.
 */
public class StoreCouponListPresenter extends RetrofitBaseP<StoreCouponApi, StoreCouponReq, BasePageV2<StoreCoupon>> {
    /**
     * The same view object handed to super, kept with its concrete type so the list callbacks can
     * be reached.
     */
    public IStoreCouponListView iStoreCouponListView;

    public StoreCouponListPresenter(IStoreCouponListView iView) {
        super(iView);
        iStoreCouponListView = iView;
    }

    @Override
    public Class<StoreCouponApi> apiService() {
        return StoreCouponApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<StoreCoupon>>> requestApi(@NonNull StoreCouponApi apiService, StoreCouponReq v) {
        return apiService.publishCouponList(v);
    }

    @Override
    public void onCodeSuccess(String code, BasePageV2<StoreCoupon> dto, String msg) {
        // A null page becomes an empty BasePageV2, so getList is never invoked on null; the view
        // receives whatever getList yields for an empty page.
        dto = dto == null ? new BasePageV2<>() : dto;
        iStoreCouponListView.onStoreCouponList(dto.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // The base handling runs before onStoreCouponListFail is told of the failure.
        super.onCodeFailure(msg);
        iStoreCouponListView.onStoreCouponListFail(msg);
    }

    @Override
    public String apiUrl() {
        return "userCouponTemplate/list";
    }
}
