/*
 * Sends an edited out-pay configuration through StoreApi.updateStoreOutPayConfig, passing the
 * config object unchanged. The reply is typed as a BaseEntity of String, and the constructor only
 * hands the view to the base class.
 */
package net.lanroto.app.store.store.manage;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import io.reactivex.Observable;

import net.lanroto.app.store.api.StoreApi;
import net.lanroto.app.store.bean.StoreOutPayConfig;

public class UpdateStoreOutPayConfigPresenter extends SimpleOkPresenter<StoreApi, StoreOutPayConfig> {
    public UpdateStoreOutPayConfigPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(StoreApi service, StoreOutPayConfig model) {
        return service.updateStoreOutPayConfig(model);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreoutpayconfig/updateConfig";
    }
}
