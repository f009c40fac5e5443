/*
 * Sends an edited Teller to the updateTeller call, whose response body carries only a String
 * payload. It extends SimpleOkPresenter and overrides no success or failure hook, so handling of
 * the outcome is left to that base class and to the IOkBaseView given to the constructor. No typed
 * copy of that view is kept.
 */
package company.business.api.cashier.teller;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.cashier.api.TellerApi;
import company.business.api.cashier.bean.Teller;

import io.reactivex.Observable;

public class UpdateTellerPresenter extends SimpleOkPresenter<TellerApi, Teller> {

    public UpdateTellerPresenter(IOkBaseView iView) {
        super(iView);
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull TellerApi apiService, Teller request) {
        return apiService.updateTeller(request);
    }

    @Override
    public String apiUrl() {
        return "barcodecashier/update";
    }

}
