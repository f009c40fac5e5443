/*
 * Asks the server to bind a loudspeaker to a terminal. The presenter gives RetrofitBaseP three
 * things: the TerminalApi service class, a request that sends a TerminalInfo body to bindTerminal,
 * and the endpoint path. It reports both outcomes to the IOkBaseView through onResult with a null
 * tag, so the view cannot tell this call from others by tag.
 */
package net.lanroto.app.store.terminal.loudspeaker;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;
import company.business.api.store.bean.TerminalInfo;

public class BindLoudspeakerPresenter extends RetrofitBaseP<TerminalApi, TerminalInfo, String> {

    public IOkBaseView iOkBaseView;

    public BindLoudspeakerPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
        this.iOkBaseView = iOkBaseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi rxApi, TerminalInfo reqBody) {
        return rxApi.bindTerminal(reqBody);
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
        // Endpoint path handed to the base class for this call.
        return "sellerstoreotherapply/setLoudspeakerId";
    }
}
