/*
 * Saves a store-collection change through StoreV2Api rather than StoreApi, under the same path
 * string as the StoreApi version. Only the service type, the request and the path are supplied
 * here. Outcome handling stays with SimpleOkPresenter and the IOkBaseView passed in.
 */
package company.business.api.store.collection;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.StoreV2Api;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class ChangeStoreCollectV2Presenter extends SimpleOkPresenter<StoreV2Api, GlobalReq> {
    public ChangeStoreCollectV2Presenter(IOkBaseView iView) {
        super(iView);
    }

    @Override
    public Class<StoreV2Api> apiService() {
        return StoreV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreV2Api apiService, GlobalReq v) {
        return apiService.changeStoreCollection(v);
    }

    @Override
    public String apiUrl() {
        return "sellerstorecollect/save";
    }
}
