/*
 * Asks the server to unbind a loudspeaker from a terminal. The request body is a single String,
 * passed unchanged to TerminalApi.delTerminal. Results reach the IOkBaseView through onResult with
 * a null tag: the trailing message string on success and the failure text otherwise.
 */
package net.lanroto.app.store.terminal.loudspeaker;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;

public class UnBindLoudspeakerPresenter extends RetrofitBaseP<TerminalApi, String, String> {

    public IOkBaseView iOkBaseView;

    public UnBindLoudspeakerPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
        this.iOkBaseView = iOkBaseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi rxApi, String reqBody) {
        // The String body type means callers pass the raw string rather than a bean.
        return rxApi.delTerminal(reqBody);
    }

    @Override
    public void onCodeSuccess(String o, String s, String s2) {
        iOkBaseView.onResult(null, s2, true);
    }

    @Override
    public void onCodeFailure(String s) {
        iOkBaseView.onResult(null, s, true);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/delLoudspeakerId";
    }
}
