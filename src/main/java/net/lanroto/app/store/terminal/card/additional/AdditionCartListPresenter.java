/*
 * Fetches the list of additional-card terminals and reuses ITerminalListView, so a list screen can
 * show these results through the same callbacks as the plain terminal lists. The String parameter
 * goes unchanged to TerminalApi.additionalCardList. On success the list is forwarded as received.
 */
package net.lanroto.app.store.terminal.card.additional;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import io.reactivex.Observable;

import java.util.List;

import net.lanroto.app.store.api.TerminalApi;
import company.business.api.store.bean.TerminalInfo;
import net.lanroto.app.store.terminal.ITerminalListView;

public class AdditionCartListPresenter extends RetrofitBaseP<TerminalApi, String, List<TerminalInfo>> {

    public ITerminalListView iTerminalListView;

    public AdditionCartListPresenter(ITerminalListView baseView) {
        super(baseView);
        iTerminalListView = baseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<List<TerminalInfo>>> requestApi(TerminalApi terminalApi, String param) {
        return terminalApi.additionalCardList(param);
    }

    @Override
    public void onCodeSuccess(String code, List<TerminalInfo> data, String message) {
        iTerminalListView.onTerminalList(data);
    }

    @Override
    public void onCodeFailure(String errors) {
        // The base class's failure handling runs first, then the view's failure callback. The
        // plain list presenters skip the super call.
        super.onCodeFailure(errors);
        iTerminalListView.onTerminalListFail(errors);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/additionalTerminalList";
    }
}
