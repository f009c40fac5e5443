/*
 * Looks up a user through UserApi.getUserInfoByPhone and delivers the User to
 * IUserInfoView.onUserInfo. The string argument of requestApi is the lookup value. Failure
 * messages are trimmed, and replaced by a default when empty, before the base class handles them.
 */
package company.business.api.user.info;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.UserApi;
import company.business.base.bean.User;

import io.reactivex.Observable;

/**
 * desc   : 获取用户基本信息
 */
public class GetUserInfoByPhonePresenter extends RetrofitBaseP<UserApi, String, User> {

    public IUserInfoView iUserInfoView;

    public GetUserInfoByPhonePresenter(IUserInfoView iUserInfoView) {
        super(iUserInfoView);
        this.iUserInfoView = iUserInfoView;
    }

    @Override
    public Class<UserApi> apiService() {
        return UserApi.class;
    }

    @Override
    public Observable<BaseEntity<User>> requestApi(@NonNull UserApi apiService, String path) {
        return apiService.getUserInfoByPhone(path);
    }

    @Override
    public String apiUrl() {
        return "user/getPromoter";
    }

    @Override
    public void onCodeSuccess(String code, User result, String msg) {
        iUserInfoView.onUserInfo(result);
    }

    @Override
    public void onCodeFailure(String msg) {
        // Trimming first turns a blank message such as "   " into "", so the default text replaces
        // it below. A null message skips the trim and is replaced as well.
        if (msg != null) msg = msg.trim();
        super.onCodeFailure(TextUtils.isEmpty(msg) ? "用户信息获取失败" : msg);
    }
}
