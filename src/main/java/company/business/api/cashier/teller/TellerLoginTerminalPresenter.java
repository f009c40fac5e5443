/*
 * Logs a cashier in to a virtual terminal by sending a TellerLoginTerminalReq to
 * TellerApi.tellerLoginTerminal. No callbacks are overridden, so the String reply and any failure
 * are left to SimpleOkPresenter and the given IOkBaseView.
 */
package company.business.api.cashier.teller;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.cashier.api.TellerApi;
import company.business.api.cashier.bean.TellerLoginTerminalReq;

import io.reactivex.Observable;

/**
 * Describe ： 绑定虚拟终端
 */
public class TellerLoginTerminalPresenter extends SimpleOkPresenter<TellerApi, TellerLoginTerminalReq> {

    public TellerLoginTerminalPresenter(IOkBaseView lifeV) {
        super(lifeV);
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(
            @NonNull TellerApi apiServer,
            TellerLoginTerminalReq vo) {
        // The request object is sent whole, with the terminal number and the cashier id.
        return apiServer.tellerLoginTerminal(vo);
    }

    @Override
    public String apiUrl() {
        return "sellerstorecashierterminal/login";
    }
}
