/*
 * View callbacks for TellerLoginSubStorePresenter. The view gets a non-null Teller on success, or
 * a message on failure, including when the reply body is empty.
 */
package company.business.api.cashier.teller;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.cashier.bean.Teller;

/**
 * Describe ： 登录收银员回调接口
 */
public interface ITellerPhoneLoginView extends RetrofitBaseV {

    void onTellerLogin(Teller teller);

    void onTellerLoginFail(String message);
}
