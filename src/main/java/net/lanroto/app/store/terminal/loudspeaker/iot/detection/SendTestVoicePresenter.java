/*
 * Sends a test message to an IoT loudspeaker by posting a LoudspeakerDetectionReq to
 * TerminalApi.sendMsgToSpeaker. It reports to an IOkBaseView under this class's simple name, and
 * LoudspeakerDetectionActivity shows the returned text in both outcomes.
 */
package net.lanroto.app.store.terminal.loudspeaker.iot.detection;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;
import net.lanroto.app.store.bean.LoudspeakerDetectionReq;

public class SendTestVoicePresenter extends RetrofitBaseP<TerminalApi, LoudspeakerDetectionReq, String> {

    public IOkBaseView iOkBaseView;

    public SendTestVoicePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
        this.iOkBaseView = iOkBaseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi rxApi, LoudspeakerDetectionReq reqBody) {
        return rxApi.sendMsgToSpeaker(reqBody);
    }

    @Override
    public void onCodeSuccess(String o, String s, String s2) {
        // Success passes the trailing string, not the payload, as the text to show.
        iOkBaseView.onResult(SendTestVoicePresenter.class.getSimpleName(), s2, true);
    }

    @Override
    public void onCodeFailure(String s) {
        // Base failure handling runs first. Then the view gets the error text with state false,
        // which skips the tag check in the activity.
        super.onCodeFailure(s);
        iOkBaseView.onResult(SendTestVoicePresenter.class.getSimpleName(), s, false);
    }

    @Override
    public String apiUrl() {
        return "iotwifiloudspeaker/sendMsgToDevices";
    }
}
