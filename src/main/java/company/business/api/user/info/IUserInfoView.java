/*
 * Callbacks a presenter calls with the loaded User, or with an error text on failure.
 */
package company.business.api.user.info;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.base.bean.User;

/**
 * 用户信息
 */
public interface IUserInfoView extends RetrofitBaseV {

    void onUserInfo(User user);

    void onUserInfoErr(String errInfo);
}
