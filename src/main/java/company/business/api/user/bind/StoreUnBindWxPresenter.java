/*
 * Unbinds Wx for a merchant store account by sending a BindReq to UserV2Api.storeUnbindWx,
 * reporting the path user/merchantUnBindWx. Like the other SimpleOkPresenter subclasses here it
 * overrides only the API class, the request and the path, and the IOkBaseView passed in receives
 * the outcome.
 */
package company.business.api.user.bind;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserV2Api;
import company.business.api.user.bean.BindReq;

import io.reactivex.Observable;

/**
 * @Description：商家-解绑微信
 **/
public class StoreUnBindWxPresenter extends SimpleOkPresenter<UserV2Api, BindReq> {
    public StoreUnBindWxPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserV2Api> apiService() {
        return UserV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserV2Api apiService, BindReq query) {
        return apiService.storeUnbindWx(query);
    }

    @Override
    public String apiUrl() {
        return "user/merchantUnBindWx";
    }
}
