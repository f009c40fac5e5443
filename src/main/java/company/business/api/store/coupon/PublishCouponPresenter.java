/*
 * Submits a StoreCoupon through StoreCouponApi to be published. The presenter supplies only the
 * service type, the call built from the coupon and a path string. The String-typed result and any
 * failure are handled by SimpleOkPresenter and the IOkBaseView given to the constructor.
 */
package company.business.api.store.coupon;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.StoreCouponApi;
import company.business.api.store.bean.StoreCoupon;

import io.reactivex.Observable;

public class PublishCouponPresenter extends
        SimpleOkPresenter<StoreCouponApi, StoreCoupon> {

    public PublishCouponPresenter(IOkBaseView iView) {
        super(iView);
    }

    @Override
    public Class<StoreCouponApi> apiService() {
        return StoreCouponApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreCouponApi apiService, StoreCoupon v) {
        return apiService.publishCoupon(v);
    }

    @Override
    public String apiUrl() {
        return "userCouponTemplate/publishCouponTemplate";
    }
}
