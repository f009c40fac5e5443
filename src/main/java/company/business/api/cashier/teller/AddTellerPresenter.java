/*
 * Saves a new Teller by passing it to TellerApi.addTeller. Only the API service, the call and the
 * path are supplied here, so SimpleOkPresenter and the given IOkBaseView handle the String reply
 * and any failure.
 */
package company.business.api.cashier.teller;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.cashier.api.TellerApi;
import company.business.api.cashier.bean.Teller;

import io.reactivex.Observable;

/**
 * Describe ： 添加{@link Teller}
 */
public class AddTellerPresenter extends SimpleOkPresenter<TellerApi, Teller> {

    public AddTellerPresenter(IOkBaseView lifeV) {
        super(lifeV);
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull TellerApi apiServer, Teller vo) {
        // The whole Teller object is sent, and the reply is typed as a plain String.
        return apiServer.addTeller(vo);
    }

    @Override
    public String apiUrl() {
        return "barcodecashier/save";
    }
}
