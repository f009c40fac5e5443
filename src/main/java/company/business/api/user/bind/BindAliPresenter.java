/*
 * Sends a BindReq to bind an Ali account through UserApi.bindAli, reporting the path
 * user/aliPayBind. Unlike AliBindInfoPresenter it defines no result callbacks of its own, so any
 * outcome reaches the IOkBaseView only through SimpleOkPresenter.
 */
package company.business.api.user.bind;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserApi;
import company.business.api.user.bean.BindReq;

import io.reactivex.Observable;

public class BindAliPresenter extends SimpleOkPresenter<UserApi, BindReq> {
    public BindAliPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserApi> apiService() {
        return UserApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserApi apiService, BindReq query) {
        return apiService.bindAli(query);
    }

    @Override
    public String apiUrl() {
        return "user/aliPayBind";
    }
}
