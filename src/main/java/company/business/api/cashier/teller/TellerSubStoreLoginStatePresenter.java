/*
 * Asks the teller API for a cashier's sub-store login state, keyed by a Long, and hands the result
 * to a view callback. The constructor gives the view to the base presenter and also keeps it typed
 * as ITellerSubStoreLoginStateView, so that onCodeSuccess can call onTellerSubStoreLoginState.
 * requestApi maps the Long straight to the tellerSubStoreLoginState call.
 */
package company.business.api.cashier.teller;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.cashier.api.TellerApi;
import company.business.api.cashier.bean.TellerSubStoreState;

import io.reactivex.Observable;

public class TellerSubStoreLoginStatePresenter extends RetrofitBaseP<TellerApi, Long, TellerSubStoreState> {

    public ITellerSubStoreLoginStateView iTellerSubStoreLoginStateView;

    public TellerSubStoreLoginStatePresenter(ITellerSubStoreLoginStateView iView) {
        super(iView);
        iTellerSubStoreLoginStateView = iView;
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<TellerSubStoreState>> requestApi(@NonNull TellerApi apiService, Long request) {
        return apiService.tellerSubStoreLoginState(request);
    }

    @Override
    public void onCodeSuccess(String requestId, TellerSubStoreState response, String message) {
        // A null payload is replaced by an empty TellerSubStoreState, so the view's callback never
        // receives null from this path.
        if (response == null) {
            response = new TellerSubStoreState();
        }
        iTellerSubStoreLoginStateView.onTellerSubStoreLoginState(response);
    }

    @Override
    public String apiUrl() {
        return "sellerstorecashierlogin/getCashierLoginInfo";
    }

    public interface ITellerSubStoreLoginStateView extends RetrofitBaseV {
        void onTellerSubStoreLoginState(TellerSubStoreState state);
    }
}
