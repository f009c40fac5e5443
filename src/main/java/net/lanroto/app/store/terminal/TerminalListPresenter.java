/*
 * Fetches the full terminal list and hands it to an ITerminalListView through the same two
 * callbacks as the by-store presenter. The only difference is that the request here takes no
 * argument.
 */
package net.lanroto.app.store.terminal;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.TerminalApi;
import company.business.api.store.bean.TerminalInfo;

public class TerminalListPresenter extends RetrofitBaseP<TerminalApi, String, List<TerminalInfo>> {

    public ITerminalListView iTerminalListView;

    public TerminalListPresenter(ITerminalListView baseView) {
        super(baseView);
        iTerminalListView = baseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<List<TerminalInfo>>> requestApi(TerminalApi terminalApi, String param) {
        // getTerminalList takes no argument, so the param given to requestApi is dropped. Any
        // value, null included, produces the same request.
        return terminalApi.getTerminalList();
    }

    @Override
    public void onCodeSuccess(String code, List<TerminalInfo> data, String message) {
        iTerminalListView.onTerminalList(data);
    }

    @Override
    public void onCodeFailure(String errors) {
        iTerminalListView.onTerminalListFail(errors);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/terminalList";
    }
}
