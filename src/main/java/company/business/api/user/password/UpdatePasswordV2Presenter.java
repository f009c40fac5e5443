/*
 * Sends a User bean to UserV2Api.forgetPassword at user/forgetPassword, with success and failure
 * handled by SimpleOkPresenter. The class name says update, but the call and the path used are the
 * forget-password ones.
 */
package company.business.api.user.password;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserV2Api;
import company.business.base.bean.User;

import io.reactivex.Observable;

public class UpdatePasswordV2Presenter extends SimpleOkPresenter<UserV2Api, User> {
    public UpdatePasswordV2Presenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserV2Api> apiService() {
        return UserV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserV2Api baseApiService, User model) {
        // The User bean is forwarded without checks on its fields.
        return baseApiService.forgetPassword(model);
    }

    @Override
    public String apiUrl() {
        return "user/forgetPassword";
    }
}
