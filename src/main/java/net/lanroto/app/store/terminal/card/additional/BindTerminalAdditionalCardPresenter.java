/*
 * Binds an additional card terminal by sending a whole TerminalInfo object through
 * TerminalApi.bindTerminalAdditionalCard. The outcome goes to an IOkBaseView with a null tag: the
 * server message and true on success, or the error text with the false flag.
 */
package net.lanroto.app.store.terminal.card.additional;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;
import company.business.api.store.bean.TerminalInfo;

public class BindTerminalAdditionalCardPresenter extends RetrofitBaseP<TerminalApi, TerminalInfo, String> {

    public IOkBaseView iOkBaseView;

    public BindTerminalAdditionalCardPresenter(IOkBaseView baseView) {
        super(baseView);
        iOkBaseView = baseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi terminalApi, TerminalInfo param) {
        // The TerminalInfo object reaches the API unchanged; this class neither validates nor
        // fills in any of its fields.
        return terminalApi.bindTerminalAdditionalCard(param);
    }

    @Override
    public void onCodeSuccess(String code, String data, String message) {
        // Only the message and the true flag reach the view; the String data in the response is
        // dropped.
        iOkBaseView.onResult(null, message, true);
    }

    @Override
    public void onCodeFailure(String errors) {
        // Uses a null tag and a false flag, so the view can tell failure from success.
        iOkBaseView.onResult(null, errors, false);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/bindAdditionalTerminal";
    }
}
