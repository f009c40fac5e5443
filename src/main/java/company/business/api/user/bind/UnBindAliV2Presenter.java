/*
 * Unbinds the user's Ali account by sending a BindReq to UserV2Api.unbindAli, reporting the path
 * user/unxBindAli. It shares BindReq with BindAliPresenter, so one request bean serves both
 * binding and unbinding, and results reach the IOkBaseView given to the constructor.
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
 * @Description：解绑支付宝
 **/
public class UnBindAliV2Presenter extends SimpleOkPresenter<UserV2Api, BindReq> {
    public UnBindAliV2Presenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserV2Api> apiService() {
        return UserV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserV2Api apiService, BindReq query) {
        return apiService.unbindAli(query);
    }

    @Override
    public String apiUrl() {
        return "user/unxBindAli";
    }
}
