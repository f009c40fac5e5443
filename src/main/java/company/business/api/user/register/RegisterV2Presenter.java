/*
 * Submits a User to UserV2Api.register and reports the outcome through the registration view. On
 * success the view first opens a new window and then shows the String result from the server. On
 * failure the same showResult receives the error message instead.
 */
package company.business.api.user.register;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.UserV2Api;
import company.business.base.bean.User;

import io.reactivex.Observable;

public class RegisterV2Presenter extends RetrofitBaseP<UserV2Api, User, String> {

    public IRegisterView registerView;

    public RegisterV2Presenter(IRegisterView registerView) {
        super(registerView);
        this.registerView=registerView;
    }

    @Override
    public Class<UserV2Api> apiService() {
        return UserV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserV2Api baseApiService, User model) {
        return baseApiService.register(model);
    }

    @Override
    public void onCodeSuccess(String code, String result,String msg) {
        // openNewWindow is called before showResult, so the result is shown only after the new
        // window has been requested.
        registerView.openNewWindow();
        registerView.showResult(result);
    }

    @Override
    public void onCodeFailure(String msg) {
        // super.onCodeFailure is not called, so only showResult receives the failure message.
        registerView.showResult(msg);
    }

    @Override
    public String apiUrl() {
        return "user/register";
    }
}
