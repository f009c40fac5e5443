/*
 * Sends a StoreOtherInfo through StoreApi's updateStoreOtherInfo call and expects a String result.
 * It passes the IOkBaseView to SimpleOkPresenter, supplies only the API class, the request and the
 * URL string, and overrides no result callbacks.
 */
package company.business.api.store.info;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.StoreApi;
import company.business.base.bean.StoreOtherInfo;

import io.reactivex.Observable;

public class UpdateStoreOtherInfoPresenter extends SimpleOkPresenter<StoreApi, StoreOtherInfo> {

    public UpdateStoreOtherInfoPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreApi storeApi, StoreOtherInfo storeOtherInfo) {
        return storeApi.updateStoreOtherInfo(storeOtherInfo);
    }

    @Override
    public String apiUrl() {
        return "sellerstore/storeOtherInfo";
    }
}
