/*
 * Unbinds an IoT loudspeaker by sending its device id string to TerminalApi.delLoudspeaker. The
 * class only supplies the API class, the call and the unBindVoice path. The outcome is reported
 * through SimpleOkPresenter to the IOkBaseView, since no callback is overridden.
 */
package company.business.api.store.terminal.loudspeaker;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.TerminalApi;

import io.reactivex.Observable;

public class UnBindIotLoudspeakerPresenter extends SimpleOkPresenter<TerminalApi,String> {

    public UnBindIotLoudspeakerPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull TerminalApi apiService,String deviceId) {
        // The device id is passed unchanged; an empty or null id is not checked here.
        return apiService.delLoudspeaker(deviceId);
    }

    @Override
    public String apiUrl() {
        return "iotdevice/unBindVoice";
    }
}
