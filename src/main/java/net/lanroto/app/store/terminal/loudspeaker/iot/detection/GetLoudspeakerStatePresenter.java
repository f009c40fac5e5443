/*
 * Queries the state of an IoT loudspeaker by sending a Loudspeaker bean to
 * TerminalApi.getLoudspeakerState. It reports to an IOkBaseView, tagged with this class's simple
 * name. LoudspeakerDetectionActivity matches that tag to show the state and schedule the next
 * poll.
 */
package net.lanroto.app.store.terminal.loudspeaker.iot.detection;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;
import company.business.api.store.bean.Loudspeaker;

public class GetLoudspeakerStatePresenter extends RetrofitBaseP<TerminalApi, Loudspeaker, String> {

    public IOkBaseView iOkBaseView;

    public GetLoudspeakerStatePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
        this.iOkBaseView = iOkBaseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi rxApi, Loudspeaker reqBody) {
        return rxApi.getLoudspeakerState(reqBody);
    }

    @Override
    public void onCodeSuccess(String o, String s, String s2) {
        // The other presenters here pass the trailing string on success, but this one forwards the
        // response payload s, so the view receives the state text the server returned.
        iOkBaseView.onResult(GetLoudspeakerStatePresenter.class.getSimpleName(), s, true);
    }

    @Override
    public void onCodeFailure(String s) {
        // Base failure handling runs before the view sees state false.
        super.onCodeFailure(s);
        iOkBaseView.onResult(GetLoudspeakerStatePresenter.class.getSimpleName(), s, false);
    }

    @Override
    public String apiUrl() {
        return "iotwifiloudspeaker/checkDevicesStatus";
    }
}
