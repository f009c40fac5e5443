/*
 * Unbinds a card terminal through TerminalApi.unbindTerminalCard, sending the String parameter
 * unchanged. The outcome goes to an IOkBaseView through onResult with a null tag: the server
 * message and true on success, the error text and false on failure.
 */
package net.lanroto.app.store.terminal.card;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;

public class UnBindTerminalCardPresenter extends RetrofitBaseP<TerminalApi, String, String> {

    public IOkBaseView iOkBaseView;

    public UnBindTerminalCardPresenter(IOkBaseView baseView) {
        super(baseView);
        iOkBaseView = baseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi terminalApi, String param) {
        return terminalApi.unbindTerminalCard(param);
    }

    @Override
    public void onCodeSuccess(String code, String data, String message) {
        // The response data is not forwarded; only the message and the true flag are.
        iOkBaseView.onResult(null, message, true);
    }

    @Override
    public void onCodeFailure(String errors) {
        iOkBaseView.onResult(null, errors, false);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/unbindTerminal";
    }
}
