/*
 * Logs a cashier in through TellerApi.tellerLoginNew, sending a TellerLogin and receiving a
 * TellerLogin that is handed to an ITellerLoginView. Only success is routed to the view;
 * onCodeFailure is not overridden, so failures are handled by RetrofitBaseP alone.
 */
package company.business.api.cashier.teller;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.cashier.api.TellerApi;
import company.business.api.cashier.bean.TellerLogin;

import io.reactivex.Observable;

/**
 * Describe ： 新版登录收银
 */
public class TellerLoginNewPresenter extends RetrofitBaseP<TellerApi, TellerLogin, TellerLogin> {
    public ITellerLoginView iTellerLoginView;

    public TellerLoginNewPresenter(ITellerLoginView lifeV) {
        super(lifeV);
        iTellerLoginView = lifeV;
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<TellerLogin>> requestApi(@NonNull TellerApi apiServer, TellerLogin vo) {
        return apiServer.tellerLoginNew(vo);
    }

    @Override
    public void onCodeSuccess(String code, TellerLogin data, String msg) {
        // A null result is replaced by an empty TellerLogin, so onTellerLogin never receives null
        // but may get an object whose fields are unset.
        if (data == null) data = new TellerLogin();
        iTellerLoginView.onTellerLogin(data);
    }

    @Override
    public String apiUrl() {
        return "barcodecashierop/loginbarcode";
    }

}
