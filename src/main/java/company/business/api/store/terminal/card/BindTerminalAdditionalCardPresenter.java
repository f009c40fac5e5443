/*
 * Asks the server to bind an additional card terminal, passing a whole TerminalInfo to
 * TerminalApi.bindTerminalAdditionalCard. The class only supplies the API class, the call and the
 * endpoint path. It overrides no result callbacks, so success and failure are handled by
 * SimpleOkPresenter and the IOkBaseView given to the constructor.
 */
package company.business.api.store.terminal.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.TerminalApi;
import company.business.api.store.bean.TerminalInfo;

import io.reactivex.Observable;

public class BindTerminalAdditionalCardPresenter extends SimpleOkPresenter<TerminalApi, TerminalInfo> {

    public BindTerminalAdditionalCardPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull TerminalApi apiService, TerminalInfo terminalInfo) {
        return apiService.bindTerminalAdditionalCard(terminalInfo);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/bindAdditionalTerminal";
    }
}
