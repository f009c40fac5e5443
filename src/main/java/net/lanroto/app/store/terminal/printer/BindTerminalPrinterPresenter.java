/*
 * Sends a TerminalInfo to the terminal API's bindTerminalPrinter call and reports the outcome to
 * the view it was built with. The RetrofitBaseP superclass gets the API interface from
 * apiService() and the request call from requestApi(), and the reply comes back through
 * onCodeSuccess or onCodeFailure.
 */
package net.lanroto.app.store.terminal.printer;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;
import company.business.api.store.bean.TerminalInfo;

public class BindTerminalPrinterPresenter extends RetrofitBaseP<TerminalApi, TerminalInfo, String> {

    /**
     * The same object passed to super, kept here as an IOkBaseView so the callbacks can call
     * onResult on it.
     */
    public IOkBaseView iOkBaseView;

    public BindTerminalPrinterPresenter(IOkBaseView baseUI) {
        super(baseUI);
        this.iOkBaseView = baseUI;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi apiService, TerminalInfo request) {
        return apiService.bindTerminalPrinter(request);
    }

    @Override
    public void onCodeSuccess(String msg, String data, String hint) {
        iOkBaseView.onResult(null, hint, true);
    }

    @Override
    public void onCodeFailure(String hint) {
        iOkBaseView.onResult(null, hint, false);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/bindTerminalPrint";
    }
}
