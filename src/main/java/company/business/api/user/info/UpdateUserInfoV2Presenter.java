/*
 * Sends a User object as the update request through UserV2Api.updateUserInfo. SimpleOkPresenter
 * performs the call using the API class and path given here, and reports the outcome to the
 * IOkBaseView passed to the constructor. The response body is typed as a String.
 */
package company.business.api.user.info;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.user.api.UserV2Api;
import company.business.base.bean.User;

import io.reactivex.Observable;

/**
 * desc   : 用户信息更新
 */
public class UpdateUserInfoV2Presenter extends SimpleOkPresenter<UserV2Api, User> {

    public UpdateUserInfoV2Presenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<UserV2Api> apiService() {
        return UserV2Api.class;
    }

    @Override
    public String apiUrl() {
        return "user/info/update";
    }


    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull UserV2Api apiService, User req) {
        return apiService.updateUserInfo(req);
    }
}
