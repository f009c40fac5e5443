/*
 * Callbacks that receive the loaded UserVerify together with the caller's tag string, or a failure
 * message.
 */
package company.business.api.user.certification;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.user.bean.UserVerify;

/**
 * 认证状态
 */
public interface IVerifyStateView extends RetrofitBaseV {

    void onVerifyState(UserVerify userVerify, String tag);

    void onVerifyStateFail(String msg);
}
