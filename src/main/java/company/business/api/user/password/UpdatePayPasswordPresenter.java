/*
 * Updates the payment password by sending a GlobalReq to UserApi.updatePayPassword, with the
 * response handled by SimpleOkPresenter. UpdatePayPasswordV2Presenter uses the same path and
 * request type but binds UserV2Api instead.
 */
package company.business.api.user.password;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class UpdatePayPasswordPresenter extends SimpleOkPresenter<UserApi, GlobalReq> {

    public UpdatePayPasswordPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserApi> apiService() {
        return UserApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserApi baseApiService, GlobalReq model) {
        // The request is forwarded unchanged.
        return baseApiService.updatePayPassword(model);
    }

    @Override
    public String apiUrl() {
        return "userpaypassword/updatePassword";
    }
}
