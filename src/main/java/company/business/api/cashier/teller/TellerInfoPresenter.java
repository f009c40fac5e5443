/*
 * Requests a teller's information, using Teller both as the query and as the result type, and
 * routes the outcome to an ITellerInfoView. requestApi passes the Teller to TellerApi.tellerInfo,
 * and the two overridden hooks call the matching view callback.
 */
package company.business.api.cashier.teller;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.cashier.api.TellerApi;
import company.business.api.cashier.bean.Teller;

import io.reactivex.Observable;

/**
 * Describe ： 收银员相关 {@link Teller}
 */
public class TellerInfoPresenter extends RetrofitBaseP<TellerApi, Teller, Teller> {
    public ITellerInfoView iTellerInfoView;

    public TellerInfoPresenter(ITellerInfoView lifeV) {
        super(lifeV);
        iTellerInfoView = lifeV;
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<Teller>> requestApi(@NonNull TellerApi apiServer, Teller vo) {
        return apiServer.tellerInfo(vo);
    }

    @Override
    public void onCodeSuccess(String code, Teller data, String msg) {
        // Nothing checks data for null here, so a null body reaches onTellerInfo unchanged.
        iTellerInfoView.onTellerInfo(data);
    }

    @Override
    public void onCodeFailure(String failMsg) {
        // The base class handles the failure first. The view's failure callback takes no argument,
        // so failMsg is not passed on to it.
        super.onCodeFailure(failMsg);
        iTellerInfoView.onTellerInfoFail();
    }

    @Override
    public String apiUrl() {
        return "barcodecashierop/info";
    }

    public interface ITellerInfoView extends RetrofitBaseV {

        void onTellerInfo(Teller teller);

        void onTellerInfoFail();
    }

}
