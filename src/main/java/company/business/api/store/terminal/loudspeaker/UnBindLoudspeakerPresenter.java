/*
 * Sends a terminal id to TerminalApi.delTerminal using the delLoudspeakerId path. The class
 * supplies only the API class, the call and that path. No callbacks are overridden, so
 * SimpleOkPresenter reports the result to the given IOkBaseView.
 */
package company.business.api.store.terminal.loudspeaker;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.TerminalApi;

import io.reactivex.Observable;

public class UnBindLoudspeakerPresenter extends SimpleOkPresenter<TerminalApi,String> {

    public UnBindLoudspeakerPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull TerminalApi apiService,String terminalId) {
        // The String type argument is the terminal id, which is forwarded unchanged and not
        // validated.
        return apiService.delTerminal(terminalId);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/delLoudspeakerId";
    }
}
