/*
 * Sends the request to enable online payment for the store. It is a SimpleOkPresenter subclass
 * that supplies only the API interface, the endpoint path and the call, which returns a
 * String-bodied BaseEntity.
 */
package company.business.api.oto.config;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.oto.api.O2OConfigApi;

import io.reactivex.Observable;

public class O2OApplyOpenTescoTransactionsPresenter extends SimpleOkPresenter<O2OConfigApi, String> {
    public O2OApplyOpenTescoTransactionsPresenter(IOkBaseView v) {
        super(v);
    }

    @Override
    public Class<O2OConfigApi> apiService() {
        return O2OConfigApi.class;
    }

    @Override
    public String apiUrl() {
        return "o2ostoreconfig/applyOnlinePay";
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OConfigApi service, String entity) {
        // The entity argument is not used; applyOpenTescoTransactions is called with no
        // parameters, so nothing from the caller reaches the request.
        return service.applyOpenTescoTransactions();
    }
}
