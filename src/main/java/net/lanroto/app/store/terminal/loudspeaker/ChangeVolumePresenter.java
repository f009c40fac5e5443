/*
 * Changes a loudspeaker's volume by sending a VolumeReq to TerminalApi.changeVolume and reports
 * back through IOkBaseView.onResult. The bind and unbind presenters beside it pass a null tag, but
 * this one tags each result with its own simple class name, so a view that hosts several
 * presenters can dispatch on the tag.
 */
package net.lanroto.app.store.terminal.loudspeaker;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;
import net.lanroto.app.store.bean.VolumeReq;

public class ChangeVolumePresenter extends RetrofitBaseP<TerminalApi, VolumeReq, String> {

    public IOkBaseView iOkBaseView;

    public ChangeVolumePresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
        this.iOkBaseView = iOkBaseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi rxApi, VolumeReq reqBody) {
        return rxApi.changeVolume(reqBody);
    }

    @Override
    public void onCodeSuccess(String o, String s, String s2) {
        iOkBaseView.onResult(ChangeVolumePresenter.class.getSimpleName(), s2, true);
    }

    @Override
    public void onCodeFailure(String s) {
        // Failure reaches the view with state false and the error text, under the same tag as
        // success.
        iOkBaseView.onResult(ChangeVolumePresenter.class.getSimpleName(), s, false);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/volumeControl";
    }
}
