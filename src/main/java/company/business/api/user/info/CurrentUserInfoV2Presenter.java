/*
 * Fetches the current user's profile through UserV2Api.getCurrUserInfo and passes the User to
 * IUserInfoView.onUserInfo. Failures go to the base class's failure handling, with a default
 * message used when none is given.
 */
package company.business.api.user.info;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.UserV2Api;
import company.business.base.bean.User;

import io.reactivex.Observable;

public class CurrentUserInfoV2Presenter extends RetrofitBaseP<UserV2Api, String, User> {

    public IUserInfoView iUserInfoView;

    public CurrentUserInfoV2Presenter(IUserInfoView iUserInfoView) {
        super(iUserInfoView);
        this.iUserInfoView = iUserInfoView;
    }

    @Override
    public Class<UserV2Api> apiService() {
        return UserV2Api.class;
    }

    @Override
    public Observable<BaseEntity<User>> requestApi(@NonNull UserV2Api apiService, String path) {
        return apiService.getCurrUserInfo();
    }

    @Override
    public String apiUrl() {
        return "user/info";
    }

    @Override
    public void onCodeSuccess(String code, User result, String msg) {
        // The result is passed on as received and may be null; no empty object is substituted.
        iUserInfoView.onUserInfo(result);
    }

    @Override
    public void onCodeFailure(String msg) {
        // TextUtils.isEmpty is true for both null and "", so both become the default text. A
        // message of only spaces, such as " ", is not trimmed here and passes through unchanged.
        super.onCodeFailure(TextUtils.isEmpty(msg) ? "用户信息获取失败" : msg);
    }
}
