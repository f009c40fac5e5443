/*
 * Callback a view implements to receive the TellerLogin result from TellerLoginNewPresenter, which
 * always passes a non-null object.
 */
package company.business.api.cashier.teller;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.cashier.bean.TellerLogin;

/**
 * Describe ： 登录收银员成功回调接口
 */
public interface ITellerLoginView extends RetrofitBaseV {

    void onTellerLogin(TellerLogin teller);

}
