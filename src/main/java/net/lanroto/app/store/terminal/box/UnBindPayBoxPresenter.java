/*
 * Sends an unbind request for a pay box through TerminalApi, passing the String parameter
 * unchanged. SimpleOkPresenter supplies the success and failure handling, so this class provides
 * only the service class, the request and the endpoint path. The view goes straight to the
 * superclass, and no field here keeps it.
 */
package net.lanroto.app.store.terminal.box;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;

public class UnBindPayBoxPresenter extends SimpleOkPresenter<TerminalApi, String> {

    public UnBindPayBoxPresenter(IOkBaseView baseView) {
        super(baseView);
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(TerminalApi terminalApi, String param) {
        return terminalApi.unBindPayBox(param);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/unbindTerminalBox";
    }
}
