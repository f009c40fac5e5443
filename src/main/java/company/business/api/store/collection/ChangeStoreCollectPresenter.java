/*
 * Sends a GlobalReq through StoreApi to save a store-collection change. As a SimpleOkPresenter it
 * supplies only the service type, the request and the path. The response is typed
 * BaseEntity<String>, and both outcomes are left to the base class and the IOkBaseView it was
 * given.
 */
package company.business.api.store.collection;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.StoreApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class ChangeStoreCollectPresenter extends SimpleOkPresenter<StoreApi, GlobalReq> {
    public ChangeStoreCollectPresenter(IOkBaseView iView) {
        super(iView);
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreApi apiService, GlobalReq v) {
        return apiService.changeStoreCollection(v);
    }

    @Override
    public String apiUrl() {
        return "sellerstorecollect/save";
    }
}
