/*
 * Sends a service-fee transfer request for a store wallet through StoreApi.storeTransfer, with a
 * GlobalReq body, and reports the outcome to a generic IOkBaseView. The response payload is a
 * plain String. Success and failure handling are left to SimpleOkPresenter, so this class only
 * supplies the service type, the call and the endpoint path.
 */
package company.business.api.store.wallet;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.StoreApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class StoreTransferPresenter extends SimpleOkPresenter<StoreApi, GlobalReq> {

    public StoreTransferPresenter(IOkBaseView view) {
        super(view);
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull StoreApi api, GlobalReq body) {
        return api.storeTransfer(body);
    }


    @Override
    public String apiUrl() {
        return "sellerstorewallet/serviceFeeTrans";
    }
}
