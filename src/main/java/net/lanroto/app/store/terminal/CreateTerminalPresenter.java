/*
 * Sends a create-terminal request through TerminalApi with a String parameter and reports the
 * outcome to an IOkBaseView. The base presenter is given the service class, the request builder
 * and the endpoint path. Its success and failure callbacks both end in onResult, tagged with this
 * class's simple name so a view that listens to several presenters can tell which one answered.
 */
package net.lanroto.app.store.terminal;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;

public class CreateTerminalPresenter extends RetrofitBaseP<TerminalApi, String, String> {

    public IOkBaseView iOkBaseView;

    public CreateTerminalPresenter(IOkBaseView baseView) {
        super(baseView);
        iOkBaseView = baseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi terminalApi, String param) {
        return terminalApi.createTerminal(param);
    }

    @Override
    public void onCodeSuccess(String code, String data, String message) {
        // Only the server message reaches the view; the String data in the response is not passed
        // on.
        iOkBaseView.onResult(CreateTerminalPresenter.class.getSimpleName(), message, true);
    }

    @Override
    public void onCodeFailure(String errors) {
        // Uses the same tag as success, with the flag set to false.
        iOkBaseView.onResult(CreateTerminalPresenter.class.getSimpleName(), errors, false);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/createTerminal";
    }
}
