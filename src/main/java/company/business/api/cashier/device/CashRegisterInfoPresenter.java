/*
 * Fetches one cash register's details from a String argument and forwards the result to an
 * ICashRegisterInfoView. requestApi passes the String to CashRegisterApi.cashRegisterInfo. The
 * overridden onCodeSuccess and onCodeFailure then route the outcome to the view's two callbacks.
 */
package company.business.api.cashier.device;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.cashier.api.CashRegisterApi;
import company.business.api.cashier.bean.CashRegisterInfo;

import io.reactivex.Observable;

/**
 * Describe : 设备详细
 */
public class CashRegisterInfoPresenter extends RetrofitBaseP<CashRegisterApi, String, CashRegisterInfo> {
    /**
     * Holds the same object that is given to the base constructor, kept with its narrower type so
     * the device callbacks can be called on it.
     */
    public ICashRegisterInfoView iCashRegisterInfoView;

    public CashRegisterInfoPresenter(ICashRegisterInfoView lifeV) {
        super(lifeV);
        iCashRegisterInfoView = lifeV;
    }

    @Override
    public Class<CashRegisterApi> apiService() {
        return CashRegisterApi.class;
    }

    @Override
    public Observable<BaseEntity<CashRegisterInfo>> requestApi(@NonNull CashRegisterApi apiServer, String vo) {
        return apiServer.cashRegisterInfo(vo);
    }

    @Override
    public void onCodeSuccess(String code, CashRegisterInfo data, String msg) {
        // Nothing checks data for null here, unlike the list and login presenters, so the view
        // gets data exactly as it was delivered.
        iCashRegisterInfoView.onCashRegisterInfo(data);
    }

    @Override
    public void onCodeFailure(String failMsg) {
        // The base class handles the failure first; after that the view gets the same message.
        super.onCodeFailure(failMsg);
        iCashRegisterInfoView.onCashRegisterInfoFail(failMsg);
    }

    @Override
    public String apiUrl() {
        return "barcodedevice/info";
    }

    /**
     * Callbacks a view implements to receive either the device details or a failure message from
     * this presenter.
     */
    public interface ICashRegisterInfoView extends RetrofitBaseV {
        void onCashRegisterInfo(CashRegisterInfo cashRegisterInfo);

        void onCashRegisterInfoFail(String failMsg);
    }
}
