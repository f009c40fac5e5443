/*
 * Unbinds the user's Wx account by passing a BindReq to UserV2Api.unbindWx, reporting the path
 * user/unxBindWx. It differs from StoreUnBindWxPresenter only in the API method and path, so user
 * and merchant unbinding share one request bean.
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
 * @Description：解绑微信
 **/
public class UnBindWxV2Presenter extends SimpleOkPresenter<UserV2Api, BindReq> {
    public UnBindWxV2Presenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserV2Api> apiService() {
        return UserV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserV2Api apiService, BindReq query) {
        return apiService.unbindWx(query);
    }

    @Override
    public String apiUrl() {
        return "user/unxBindWx";
    }
}
