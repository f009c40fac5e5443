/*
 * Sends an O2OOrderForm to updateMailShipInfo on O2OOrderApi through SimpleOkPresenter, which is
 * given the IOkBaseView. The class supplies only the API type, the call and the endpoint path, and
 * adds no result handling of its own.
 */
package company.business.api.oto.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.oto.api.O2OOrderApi;
import company.business.api.oto.bean.O2OOrderForm;

import io.reactivex.Observable;

public class UpdateMailShipInfoPresenter extends SimpleOkPresenter<O2OOrderApi, O2OOrderForm> {

    public UpdateMailShipInfoPresenter(IOkBaseView okBaseView) {
        super(okBaseView);
    }

    @Override
    public Class<O2OOrderApi> apiService() {
        return O2OOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OOrderApi apiService, O2OOrderForm data) {
        // The form is sent unchanged as the request. The response type is a BaseEntity of String,
        // whatever the form type.
        return apiService.updateMailShipInfo(data);
    }

    @Override
    public String apiUrl() {
        return "o2oorderform/updateOrderShipInfo";
    }
}
