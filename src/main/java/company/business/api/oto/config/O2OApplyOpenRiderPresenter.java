/*
 * Sends the request to turn on rider dispatch for the store. This SimpleOkPresenter subclass
 * supplies only three things: the API interface, the endpoint path and the call. The reply is a
 * BaseEntity with a String body.
 */
package company.business.api.oto.config;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.oto.api.O2OConfigApi;

import io.reactivex.Observable;

public class O2OApplyOpenRiderPresenter extends SimpleOkPresenter<O2OConfigApi, String> {
    public O2OApplyOpenRiderPresenter(IOkBaseView v) {
        super(v);
    }

    @Override
    public Class<O2OConfigApi> apiService() {
        return O2OConfigApi.class;
    }

    @Override
    public String apiUrl() {
        return "o2ostoreconfig/applyRiderDispatch";
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OConfigApi service, String entity) {
        // The String entity is ignored here; applyOpenRider takes no arguments, so the value
        // passed in, including null, has no effect on the request.
        return service.applyOpenRider();
    }
}
