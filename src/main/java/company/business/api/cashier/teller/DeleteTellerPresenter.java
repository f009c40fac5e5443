/*
 * Deletes a teller identified by a Long id through TellerApi.delete. The String reply and any
 * failure are left to SimpleOkPresenter and the view given to the constructor, because no
 * callbacks are overridden.
 */
package company.business.api.cashier.teller;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.cashier.api.TellerApi;

import io.reactivex.Observable;

/**
 * Describe ： 删除 {@link company.business.api.cashier.bean.Teller}
 */

public class DeleteTellerPresenter extends SimpleOkPresenter<TellerApi, Long> {

    public DeleteTellerPresenter(IOkBaseView lifeV) {
        super(lifeV);
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull TellerApi apiServer, Long vo) {
        // Only the id is sent; nothing here checks it for null before the call.
        return apiServer.delete(vo);
    }

    @Override
    public String apiUrl() {
        return "barcodecashier/delete";
    }

}
