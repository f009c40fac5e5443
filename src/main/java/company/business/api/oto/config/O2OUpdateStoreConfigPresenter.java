/*
 * Uploads an edited O2O store configuration. The O2OStoreConfig given as the request entity is
 * passed straight to updateConfig. The reply is a BaseEntity with a String body, as the
 * SimpleOkPresenter parameters require.
 */
package company.business.api.oto.config;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.oto.api.O2OConfigApi;
import company.business.base.bean.O2OStoreConfig;

import io.reactivex.Observable;

public class O2OUpdateStoreConfigPresenter extends SimpleOkPresenter<O2OConfigApi, O2OStoreConfig> {

    public O2OUpdateStoreConfigPresenter(IOkBaseView v) {
        super(v);
    }

    @Override
    public Class<O2OConfigApi> apiService() {
        return O2OConfigApi.class;
    }

    @Override
    public String apiUrl() {
        return "o2ostoreconfig/update";
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OConfigApi service, O2OStoreConfig o2OStoreConfig) {
        // The config object goes to updateConfig unchanged; no fields are checked, filled in or
        // defaulted here.
        return service.updateConfig(o2OStoreConfig);
    }
}
