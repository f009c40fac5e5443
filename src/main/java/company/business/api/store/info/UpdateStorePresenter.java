/*
 * Sends a StoreInfo through StoreApi's updateStore call and expects a String result. It passes the
 * IOkBaseView to SimpleOkPresenter, supplies only the API class, the request and the URL string,
 * and overrides no result callbacks.
 */
package company.business.api.store.info;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.StoreApi;
import company.business.base.bean.StoreInfo;

import io.reactivex.Observable;

public class UpdateStorePresenter extends SimpleOkPresenter<StoreApi, StoreInfo> {

    public UpdateStorePresenter(IOkBaseView iSimpleOkBaseView) {
        super(iSimpleOkBaseView);
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreApi storeApi, StoreInfo storeInfo) {
        return storeApi.updateStore(storeInfo);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/update";
    }
}
