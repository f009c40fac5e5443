/*
 * Logs a cashier out of a sub store by sending a single Long to TellerApi.tellerLogoutSubStore. It
 * overrides no callbacks, so the String reply and any failure are handled by SimpleOkPresenter and
 * the view given to the constructor.
 */
package company.business.api.cashier.teller;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.cashier.api.TellerApi;

import io.reactivex.Observable;

/**
 * Describe ： 注销分仓收银
 */

public class TellerLogoutSubStorePresenter extends SimpleOkPresenter<TellerApi, Long> {

    public TellerLogoutSubStorePresenter(IOkBaseView lifeV) {
        super(lifeV);
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull TellerApi apiServer, Long vo) {
        // The Long is passed through as it is; nothing here checks it for null.
        return apiServer.tellerLogoutSubStore(vo);
    }

    @Override
    public String apiUrl() {
        return "sellerstorecashierlogin/logoutSubStore";
    }
}
