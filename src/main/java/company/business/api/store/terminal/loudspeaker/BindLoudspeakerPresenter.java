/*
 * Posts a TerminalInfo through TerminalApi.bindTerminal using the setLoudspeakerId path. The class
 * supplies only the API class, the call and that path. Results go through SimpleOkPresenter to the
 * given IOkBaseView, because no callback is overridden here.
 */
package company.business.api.store.terminal.loudspeaker;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.TerminalApi;
import company.business.api.store.bean.TerminalInfo;

import io.reactivex.Observable;

public class BindLoudspeakerPresenter extends SimpleOkPresenter<TerminalApi,TerminalInfo> {

    public BindLoudspeakerPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull TerminalApi apiService, TerminalInfo terminalInfo) {
        // The argument type is TerminalInfo, not Loudspeaker, so callers must put the values to
        // send on a TerminalInfo.
        return apiService.bindTerminal(terminalInfo);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/setLoudspeakerId";
    }
}
