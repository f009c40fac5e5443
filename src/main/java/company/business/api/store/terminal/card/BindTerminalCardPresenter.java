/*
 * Binds a card terminal by passing a TerminalInfo to TerminalApi.bindTerminalCard. The class
 * supplies just the API class, the call and the endpoint path. No result callback is overridden,
 * so the outcome is reported through SimpleOkPresenter to the IOkBaseView passed to the
 * constructor.
 */
package company.business.api.store.terminal.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.TerminalApi;
import company.business.api.store.bean.TerminalInfo;

import io.reactivex.Observable;

public class BindTerminalCardPresenter extends SimpleOkPresenter<TerminalApi, TerminalInfo> {

    public BindTerminalCardPresenter(IOkBaseView iOkBaseView) {
        super(iOkBaseView);
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull TerminalApi apiService, TerminalInfo terminalInfo) {
        // The TerminalInfo goes through unchanged; whatever fields the caller filled in are all
        // that is sent.
        return apiService.bindTerminalCard(terminalInfo);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/bindTerminal";
    }
}
