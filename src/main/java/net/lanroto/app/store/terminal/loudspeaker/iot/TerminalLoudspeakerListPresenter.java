/*
 * Fetches a list of IoT loudspeakers by sending a Loudspeaker bean as the request body to
 * TerminalApi.terminalSpeakerList. It drives a dedicated ILoudSpeakerListView instead of the
 * generic IOkBaseView. That view gets the list on success and the error text on failure.
 */
package net.lanroto.app.store.terminal.loudspeaker.iot;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.TerminalApi;
import company.business.api.store.bean.Loudspeaker;

public class TerminalLoudspeakerListPresenter extends RetrofitBaseP<TerminalApi, Loudspeaker, List<Loudspeaker>> {

    public ILoudSpeakerListView iLoudSpeakerListView;

    public TerminalLoudspeakerListPresenter(ILoudSpeakerListView iLoudSpeakerListView) {
        super(iLoudSpeakerListView);
        this.iLoudSpeakerListView = iLoudSpeakerListView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<List<Loudspeaker>>> requestApi(TerminalApi rxApi, Loudspeaker reqBody) {
        return rxApi.terminalSpeakerList(reqBody);
    }

    @Override
    public void onCodeSuccess(String o, List<Loudspeaker> loudspeakerList, String s2) {
        // The payload arrives already typed as List<Loudspeaker>, matching the third type argument
        // of RetrofitBaseP; the trailing string argument is ignored.
        iLoudSpeakerListView.onLoudSpeakerList(loudspeakerList);
    }

    @Override
    public void onCodeFailure(String s) {
        // The base failure handling runs first, then the view's own failure callback.
        super.onCodeFailure(s);
        iLoudSpeakerListView.onLoudSpeakerListFail(s);
    }

    @Override
    public String apiUrl() {
        return "iotdevice/list";
    }

    /**
     * Callback contract for the list screen; extending RetrofitBaseV lets it be passed to the base
     * presenter constructor.
     */
    public interface ILoudSpeakerListView extends RetrofitBaseV {
        void onLoudSpeakerList(List<Loudspeaker> loudspeakerList);

        void onLoudSpeakerListFail(String error);
    }
}
