/*
 * Sends login credentials held in a User to the UserV2Api login call and handles the reply. On
 * success the access token from the returned LoginData is stored through HttpTokenUtils before the
 * view is told. One specific unprocessed response code also reaches the view's no-password
 * callback, ahead of the normal base handling.
 */
package company.business.api.user.login;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.http.utils.HttpTokenUtils;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.UserV2Api;
import company.business.api.user.bean.LoginData;
import company.business.base.bean.User;

import io.reactivex.Observable;

public class LoginV2Presenter extends RetrofitBaseP<UserV2Api, User, LoginData> {

    /**
     * Kept beside the reference given to super so the login-specific callbacks can be called
     * without a cast.
     */
    public ILoginView loginView;

    public LoginV2Presenter(ILoginView loginView) {
        super(loginView);
        this.loginView = loginView;
    }

    @Override
    public Class<UserV2Api> apiService() {
        return UserV2Api.class;
    }

    @Override
    public Observable<BaseEntity<LoginData>> requestApi(@NonNull UserV2Api baseApiService, User model) {
        return baseApiService.login(model);
    }


    @Override
    public void onCodeSuccess(String code, LoginData result, String msg) {
        // The token is saved first, so anything the view starts from onLoginSuccess already finds
        // it stored.
        HttpTokenUtils.saveToken(result.getAccessToken());
        loginView.onLoginSuccess();
    }

    @Override
    public void onUnprocessedCodeResult(String code, BaseEntity<LoginData> rsp) {
        // Account exists but has no password set yet
        if(rsp.getCode() == 1001002024){
            loginView.onNoPassword();
        }
        // Runs for every unprocessed code, including the one matched above, so base handling still
        // follows onNoPassword.
        super.onUnprocessedCodeResult(code, rsp);
    }



    @Override
    public String apiUrl() {
        return "user/login";
    }
}
