/*
 * Sends an unbind request for a cash register by passing a CashRegisterInfo to
 * CashRegisterApi.unbindCashRegister. It mirrors the bind presenter and differs only in the API
 * method and the path. It adds no success or failure handling of its own, so the outcome is left
 * to SimpleOkPresenter and the given view.
 */
package company.business.api.cashier.device;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.cashier.api.CashRegisterApi;
import company.business.api.cashier.bean.CashRegisterInfo;

import io.reactivex.Observable;

/**
 * Describe ： 解绑
 */
public class CashRegisterUnBindPresenter extends SimpleOkPresenter<CashRegisterApi, CashRegisterInfo> {

    public CashRegisterUnBindPresenter(IOkBaseView lifeV) {
        super(lifeV);
    }

    @Override
    public Class<CashRegisterApi> apiService() {
        return CashRegisterApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull CashRegisterApi apiServer, CashRegisterInfo vo) {
        // The reply body is typed as a plain String.
        return apiServer.unbindCashRegister(vo);
    }

    @Override
    public String apiUrl() {
        // Endpoint path passed to the base class along with this request.
        return "barcodedevice/unbind";
    }
}
