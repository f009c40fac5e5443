/*
 * Binds a card terminal and reports the outcome to an IOkBaseView. Unlike most presenters in this
 * package, the request parameter is a whole TerminalInfo object rather than a String, and
 * TerminalApi.bindTerminalCard receives it. Success reports the server message and failure the
 * error text, with a null tag.
 */
package net.lanroto.app.store.terminal.card;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;
import company.business.api.store.bean.TerminalInfo;

public class BindTerminalCardPresenter extends RetrofitBaseP<TerminalApi, TerminalInfo, String> {

    public IOkBaseView iOkBaseView;

    public BindTerminalCardPresenter(IOkBaseView baseView) {
        super(baseView);
        iOkBaseView = baseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi terminalApi, TerminalInfo param) {
        // The TerminalInfo object is passed to the API as given, without any check or change in
        // this class.
        return terminalApi.bindTerminalCard(param);
    }

    @Override
    public void onCodeSuccess(String code, String data, String message) {
        // The tag is null; success passes true and failure passes false, so the flag tells them
        // apart.
        iOkBaseView.onResult(null, message, true);
    }

    @Override
    public void onCodeFailure(String errors) {
        iOkBaseView.onResult(null, errors, false);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/bindTerminal";
    }
}
