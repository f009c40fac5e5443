/*
 * Binds an IoT loudspeaker by passing a Loudspeaker object to TerminalApi.bindLoudspeaker. The
 * class supplies the API class, the call and the endpoint path. It overrides no callbacks, so
 * SimpleOkPresenter reports the outcome to the IOkBaseView passed in.
 */
package company.business.api.store.terminal.loudspeaker;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.TerminalApi;
import company.business.api.store.bean.Loudspeaker;

import io.reactivex.Observable;

public class BindIotLoudspeakerPresenter extends SimpleOkPresenter<TerminalApi,Loudspeaker> {

    public BindIotLoudspeakerPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull TerminalApi apiService,Loudspeaker loudspeaker) {
        // The whole Loudspeaker object is the request argument; no field is checked here before
        // sending.
        return apiService.bindLoudspeaker(loudspeaker);
    }

    @Override
    public String apiUrl() {
        return "iotdevice/bindVoice";
    }
}
