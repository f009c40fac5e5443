/*
 * Changes an IoT loudspeaker's volume by sending a LoudSpeakerVolumeReq to
 * TerminalApi.changeLoudspeakerVolume. Results are tagged with this class's simple name so the
 * view can dispatch on the tag. Success passes the trailing message string with state true, and
 * failure passes the error text with state false.
 */
package net.lanroto.app.store.terminal.loudspeaker.iot;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;
import net.lanroto.app.store.bean.LoudSpeakerVolumeReq;

public class ChangeSpeakerVolumePresenter extends RetrofitBaseP<TerminalApi, LoudSpeakerVolumeReq, String> {

    public IOkBaseView iOkBaseView;

    public ChangeSpeakerVolumePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
        this.iOkBaseView = iOkBaseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi rxApi, LoudSpeakerVolumeReq reqBody) {
        return rxApi.changeLoudspeakerVolume(reqBody);
    }

    @Override
    public void onCodeSuccess(String o, String s, String s2) {
        // The tag is the simple class name, so renaming this class changes the string that views
        // compare against; views that compare using
        // ChangeSpeakerVolumePresenter.class.getSimpleName() stay in step.
        iOkBaseView.onResult(ChangeSpeakerVolumePresenter.class.getSimpleName(), s2, true);
    }

    @Override
    public void onCodeFailure(String s) {
        iOkBaseView.onResult(ChangeSpeakerVolumePresenter.class.getSimpleName(), s, false);
    }

    @Override
    public String apiUrl() {
        return "iotwifiloudspeaker/volumeControl";
    }
}
