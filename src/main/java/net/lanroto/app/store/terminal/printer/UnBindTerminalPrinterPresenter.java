/*
 * Sends a plain String to the terminal API's unbindTerminalPrinter call, where the bind presenter
 * sends a TerminalInfo. It reports the reply to the view through the same onResult calls as the
 * bind presenter.
 */
package net.lanroto.app.store.terminal.printer;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;

public class UnBindTerminalPrinterPresenter extends RetrofitBaseP<TerminalApi, String, String> {

    public IOkBaseView iOkBaseView;

    public UnBindTerminalPrinterPresenter(IOkBaseView baseUI) {
        super(baseUI);
        this.iOkBaseView = baseUI;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi apiService, String request) {
        return apiService.unbindTerminalPrinter(request);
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
        return "sellerstoreotherapply/unbindTerminalPrint";
    }
}
