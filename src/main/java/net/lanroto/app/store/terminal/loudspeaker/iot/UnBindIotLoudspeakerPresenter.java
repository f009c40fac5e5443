/*
 * Unbinds an IoT loudspeaker by passing a plain String body to TerminalApi.delLoudspeaker at
 * iotdevice/unBindVoice. Results reach the IOkBaseView through onResult with a null tag: the
 * trailing message string on success and the failure text otherwise.
 */
package net.lanroto.app.store.terminal.loudspeaker.iot;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;

public class UnBindIotLoudspeakerPresenter extends RetrofitBaseP<TerminalApi, String, String> {

    public IOkBaseView iOkBaseView;

    public UnBindIotLoudspeakerPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
        this.iOkBaseView = iOkBaseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi rxApi, String reqBody) {
        // The body is the raw string the caller supplies; no bean wraps it.
        return rxApi.delLoudspeaker(reqBody);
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
        return "iotdevice/unBindVoice";
    }
}
