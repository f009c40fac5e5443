/*
 * Loads loudspeaker devices and reports them to an ILoudSpeakerListView. The request argument is a
 * Loudspeaker object passed to terminalSpeakerList, and the reply is parsed as a
 * List<Loudspeaker>. onCodeSuccess passes that list to the view. onCodeFailure lets the base
 * presenter handle the error first and then tells the view, which is the same object given to
 * super.
 */
package company.business.api.store.terminal.loudspeaker;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.TerminalApi;
import company.business.api.store.bean.Loudspeaker;

import io.reactivex.Observable;

import java.util.List;

public class TerminalLoudspeakerListPresenter
        extends RetrofitBaseP<TerminalApi, Loudspeaker, List<Loudspeaker>> {
    /**
     * This is kept under its own type so the list callbacks, which the base view type lacks, can
     * be called.
     */
    public ILoudSpeakerListView iLoudSpeakerListView;

    public TerminalLoudspeakerListPresenter(ILoudSpeakerListView iView) {
        super(iView);
        this.iLoudSpeakerListView = iView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<List<Loudspeaker>>> requestApi(@NonNull TerminalApi apiService,
            Loudspeaker loudspeaker) {
        return apiService.terminalSpeakerList(loudspeaker);
    }

    @Override
    public void onCodeSuccess(String code, List<Loudspeaker> loudspeakerList, String Msg) {
        // The list is forwarded as received; this class does not check it for null or emptiness.
        iLoudSpeakerListView.onLoudSpeakerList(loudspeakerList);
    }

    @Override
    public void onCodeFailure(String msg) {
        // The base handling must run before the view's own failure callback; removing this call
        // would skip it.
        super.onCodeFailure(msg);
        iLoudSpeakerListView.onLoudSpeakerListFail(msg);
    }

    @Override
    public String apiUrl() {
        return "iotdevice/list";
    }

    /**
     * A view for this presenter must implement both the list callback and the list-failure
     * callback, on top of RetrofitBaseV.
     */
    public interface ILoudSpeakerListView extends RetrofitBaseV {
        void onLoudSpeakerList(List<Loudspeaker> loudspeakers);

        void onLoudSpeakerListFail(String msg);
    }
}
