/*
 * Submits a UserVerify body through UserVerifyV2Api.verifyAgain to update the user's verification
 * status. SimpleOkPresenter runs the call with the API class from apiService and the path from
 * apiUrl, and reports to the IOkBaseView given to the constructor. The response body is typed as a
 * String, and no callback is overridden here.
 */
package company.business.api.user.certification;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserVerifyV2Api;
import company.business.api.user.bean.UserVerify;

import io.reactivex.Observable;

/**
 * desc   : 认证参数表更新用户的认证状态
 */
public class UserVerifyAgainV2Presenter extends SimpleOkPresenter<UserVerifyV2Api, UserVerify> {

    public UserVerifyAgainV2Presenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserVerifyV2Api> apiService() {
        return UserVerifyV2Api.class;
    }

    @Override
    public String apiUrl() {
        return "userverify/userUpdate";
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserVerifyV2Api apiService, UserVerify req) {
        return apiService.verifyAgain(req);
    }

}
