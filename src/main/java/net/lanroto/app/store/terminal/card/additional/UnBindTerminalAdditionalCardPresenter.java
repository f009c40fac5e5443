/*
 * Unbinds an additional card terminal through TerminalApi.unbindTerminalAdditionalCard, sending
 * the String parameter unchanged. The result is reported to an IOkBaseView through onResult with a
 * null tag. The two outcomes are distinguished only by the flag and the text that comes with it.
 */
package net.lanroto.app.store.terminal.card.additional;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;

public class UnBindTerminalAdditionalCardPresenter extends RetrofitBaseP<TerminalApi, String, String> {

    public IOkBaseView iOkBaseView;

    public UnBindTerminalAdditionalCardPresenter(IOkBaseView baseView) {
        super(baseView);
        iOkBaseView = baseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi terminalApi, String param) {
        return terminalApi.unbindTerminalAdditionalCard(param);
    }

    @Override
    public void onCodeSuccess(String code, String data, String message) {
        // On success, the server message is passed with a true flag, and the response data is not
        // forwarded.
        iOkBaseView.onResult(null, message, true);
    }

    @Override
    public void onCodeFailure(String errors) {
        // Uses the same null tag as success, with a false flag so the outcomes differ by the
        // flag as well as the message.
        iOkBaseView.onResult(null, errors, false);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/unbindAdditionalTerminal";
    }
}
