/*
 * Sends the store's ready confirmation for one order, keyed by the Long order number passed as the
 * request. SimpleOkPresenter handles the String response and reports the result to the
 * IOkBaseView, so this class only names the API interface, the call and the endpoint path.
 */
package company.business.api.dwd;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import io.reactivex.Observable;

public class DwdStoreConfirmReadyPresenter extends SimpleOkPresenter<DwdApi, Long> {

    public DwdStoreConfirmReadyPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<DwdApi> apiService() {
        return DwdApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull DwdApi dwdApi, Long orderNumber) {
        return dwdApi.storeConfirmReady(orderNumber);
    }

    @Override
    public String apiUrl() {
        return "dwdBusiness/dwdOrderMealdone";
    }
}
