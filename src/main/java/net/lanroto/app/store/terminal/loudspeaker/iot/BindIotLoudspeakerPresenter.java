/*
 * Binds an IoT loudspeaker by sending a Loudspeaker bean to TerminalApi.bindLoudspeaker at the
 * iotdevice/bindVoice path. It has the same shape as the terminal bind presenter: the IOkBaseView
 * receives onResult with a null tag, carrying the trailing message string on success and the
 * failure text otherwise.
 */
package net.lanroto.app.store.terminal.loudspeaker.iot;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;
import company.business.api.store.bean.Loudspeaker;

public class BindIotLoudspeakerPresenter extends RetrofitBaseP<TerminalApi, Loudspeaker, String> {

    public IOkBaseView iOkBaseView;

    public BindIotLoudspeakerPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
        this.iOkBaseView = iOkBaseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi rxApi, Loudspeaker reqBody) {
        return rxApi.bindLoudspeaker(reqBody);
    }

    @Override
    public void onCodeSuccess(String o, String s, String s2) {
        // A null tag leaves the view to know from context which call finished.
        iOkBaseView.onResult(null, s2, true);
    }

    @Override
    public void onCodeFailure(String s) {
        iOkBaseView.onResult(null, s, true);
    }

    @Override
    public String apiUrl() {
        return "iotdevice/bindVoice";
    }
}
