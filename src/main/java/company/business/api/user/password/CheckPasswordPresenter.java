/*
 * Sends a CheckPassword bean to UserApi.checkPassword at user/checkPassword and leaves the String
 * response to SimpleOkPresenter. Unlike the V2 presenters beside it, it binds the UserApi
 * interface.
 */
package company.business.api.user.password;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserApi;
import company.business.api.user.bean.CheckPassword;

import io.reactivex.Observable;

public class CheckPasswordPresenter extends SimpleOkPresenter<UserApi, CheckPassword> {

    public CheckPasswordPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserApi> apiService() {
        return UserApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserApi baseApiService, CheckPassword model) {
        // The bean is passed through as is; requestApi adds no validation of its fields.
        return baseApiService.checkPassword(model);
    }

    @Override
    public String apiUrl() {
        return "user/checkPassword";
    }
}
