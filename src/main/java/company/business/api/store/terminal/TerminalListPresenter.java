/*
 * Fetches the terminal list through TerminalApi without any request parameter and reports to an
 * ITerminalListView. It matches TerminalListByStorePresenter except for the API call and the path.
 */
package company.business.api.store.terminal;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.TerminalApi;
import company.business.api.store.bean.TerminalInfo;

import io.reactivex.Observable;

import java.util.List;

public class TerminalListPresenter extends RetrofitBaseP<TerminalApi, String, List<TerminalInfo>> {

    public ITerminalListView iTerminalListView;

    public TerminalListPresenter(ITerminalListView iTerminalListView) {
        super(iTerminalListView);
        this.iTerminalListView = iTerminalListView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<List<TerminalInfo>>> requestApi(@NonNull TerminalApi api, String requestBean) {
        // getTerminalList takes no arguments, so requestBean is ignored.
        return api.getTerminalList();
    }

    @Override
    public void onCodeSuccess(String requestBean, List<TerminalInfo> res, String msg) {
        // res is forwarded unchanged, so the view may receive a null list.
        iTerminalListView.onTerminalList(res);
    }

    @Override
    public void onCodeFailure(String requestBean) {
        // The parameter holds the failure message, which becomes the view's errorMsg.
        iTerminalListView.onTerminalListFail(requestBean);
    }

    @Override
    public String apiUrl() {
        // requestApi does not read this path.
        return "sellerstoreotherapply/terminalList";
    }
}
