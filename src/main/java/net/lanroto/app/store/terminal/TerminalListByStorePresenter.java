/*
 * Fetches the terminals for one store and hands them to an ITerminalListView. The String parameter
 * goes unchanged to TerminalApi.getTerminalListByStore. On success the list is forwarded as
 * received, and on failure the error text is forwarded. Neither callback calls the base class,
 * unlike the pay-box info and additional-card list presenters.
 */
package net.lanroto.app.store.terminal;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.TerminalApi;
import company.business.api.store.bean.TerminalInfo;

public class TerminalListByStorePresenter extends RetrofitBaseP<TerminalApi, String, List<TerminalInfo>> {

    public ITerminalListView iTerminalListView;

    public TerminalListByStorePresenter(ITerminalListView baseView) {
        super(baseView);
        iTerminalListView = baseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<List<TerminalInfo>>> requestApi(TerminalApi terminalApi, String param) {
        // The parameter is sent as given; this method does not check it for null or empty.
        return terminalApi.getTerminalListByStore(param);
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
        return "sellerstoreotherapply/terminalListBySubStoreId";
    }
}
