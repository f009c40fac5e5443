/*
 * Logs a cashier out of a device through TellerApi.tellerLogout. Two values are taken from a
 * TellerCommentReq and sent as separate arguments. Reply and failure handling are left to
 * SimpleOkPresenter and the given view.
 */
package company.business.api.cashier.teller;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.cashier.api.TellerApi;
import company.business.api.cashier.bean.TellerCommentReq;

import io.reactivex.Observable;

/**
 * Describe ： 取消收银 {@link TellerCommentReq}
 */
public class TellerLogoutPresenter extends SimpleOkPresenter<TellerApi, TellerCommentReq> {

    public TellerLogoutPresenter(IOkBaseView lifeV) {
        super(lifeV);
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull TellerApi apiServer, TellerCommentReq vo) {
        // Only opId and deviceNumber are sent, and terminalId is ignored. A null vo throws a
        // NullPointerException here, because its getters are called directly.
        return apiServer.tellerLogout(vo.getOpId(), vo.getDeviceNumber());
    }

    @Override
    public String apiUrl() {
        return "barcodecashierop/logoutbarcode";
    }
}
