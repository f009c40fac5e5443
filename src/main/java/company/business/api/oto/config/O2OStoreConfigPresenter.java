/*
 * Loads the O2O store configuration and passes it to IO2OStoreConfigView. The request type is
 * String, but requestApi ignores it and calls getConfig with no arguments. Success and failure
 * each go to one view callback.
 */
package company.business.api.oto.config;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.oto.api.O2OConfigApi;
import company.business.base.bean.O2OStoreConfig;

import io.reactivex.Observable;

/**
 * O2O门店配置
 */
public class O2OStoreConfigPresenter extends RetrofitBaseP<O2OConfigApi, String, O2OStoreConfig> {

    /**
     * The view is kept with its nested interface type for the two callbacks; the same object is
     * also handed to super.
     */
    public IO2OStoreConfigView iO2OStoreConfigView;

    public O2OStoreConfigPresenter(IO2OStoreConfigView iO2OStoreConfigView) {
        super(iO2OStoreConfigView);
        this.iO2OStoreConfigView = iO2OStoreConfigView;
    }

    @Override
    public Class<O2OConfigApi> apiService() {
        return O2OConfigApi.class;
    }

    @Override
    public String apiUrl() {
        return "o2ostoreconfig/info";
    }

    @Override
    public Observable<BaseEntity<O2OStoreConfig>> requestApi(@NonNull O2OConfigApi service, String param) {
        // param is unused in this method, so its value, null included, does not change the
        // request.
        return service.getConfig();
    }

    @Override
    public void onCodeSuccess(String apiUrl, O2OStoreConfig m, String msg) {
        // The configuration is forwarded as received, with no default object substituted for null.
        iO2OStoreConfigView.onO2OConfig(m);
    }

    @Override
    public void onCodeFailure(String msg) {
        // super.onCodeFailure is not called here; only the view callback receives the failure
        // message.
        iO2OStoreConfigView.onO2OConfigFail(msg);
    }

    public interface IO2OStoreConfigView extends RetrofitBaseV {
        void onO2OConfig(O2OStoreConfig orders);

        void onO2OConfigFail(String msg);
    }
}
