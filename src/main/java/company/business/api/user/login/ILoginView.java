/*
 * Callbacks for a login attempt's outcome: success, or the no-password case below.
 */
package company.business.api.user.login;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

/**
 * 登录结果
 */
public interface ILoginView extends RetrofitBaseV {

    void onLoginSuccess();

    /**
     * 账号存在但未设置密码
     */
    void onNoPassword();
}
