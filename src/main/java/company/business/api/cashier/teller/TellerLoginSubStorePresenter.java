/*
 * Logs a cashier in to a sub store by sending a TellerLogin to TellerApi.tellerLoginSubStore and
 * receiving a Teller. The outcome is routed to an ITellerPhoneLoginView. A valid Teller goes to
 * onTellerLogin, while both an empty success body and a request failure go to onTellerLoginFail.
 */
package company.business.api.cashier.teller;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.cashier.api.TellerApi;
import company.business.api.cashier.bean.Teller;
import company.business.api.cashier.bean.TellerLogin;

import io.reactivex.Observable;

/**
 * Describe ： 登录分仓收银
 */

public class TellerLoginSubStorePresenter extends RetrofitBaseP<TellerApi, TellerLogin, Teller> {

    /**
     * Holds the same view that is passed to the base constructor, kept with its own type so both
     * login callbacks can be called on it.
     */
    public ITellerPhoneLoginView iTellerLoginView;

    public TellerLoginSubStorePresenter(ITellerPhoneLoginView lifeV) {
        super(lifeV);
        iTellerLoginView = lifeV;
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<Teller>> requestApi(@NonNull TellerApi apiServer, TellerLogin vo) {
        return apiServer.tellerLoginSubStore(vo);
    }

    @Override
    public void onCodeSuccess(String code, Teller data, String msg) {

        // A success code with a null body counts as a failure: a fixed message goes to
        // onTellerLoginFail, and onTellerLogin is never called with null.
        if (data == null) {
            iTellerLoginView.onTellerLoginFail("柜员信息获取失败");
            return;
        }
        iTellerLoginView.onTellerLogin(data);
    }

    @Override
    public void onCodeFailure(String failMsg) {
        // The base class handles the failure first, and then the view gets the same message.
        super.onCodeFailure(failMsg);
        iTellerLoginView.onTellerLoginFail(failMsg);
    }

    @Override
    public String apiUrl() {
        return "sellerstorecashierlogin/loginSubStore";
    }

}
