/*
 * Fetches a terminal list through TerminalApi by passing the String request bean to
 * getTerminalListByStore, and reports to an ITerminalListView. Results and failure messages reach
 * the view exactly as received, with no empty-object substitution.
 */
package company.business.api.store.terminal;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.TerminalApi;
import company.business.api.store.bean.TerminalInfo;

import io.reactivex.Observable;

import java.util.List;

public class TerminalListByStorePresenter extends RetrofitBaseP<TerminalApi, String, List<TerminalInfo>> {

    public ITerminalListView iTerminalListView;

    public TerminalListByStorePresenter(ITerminalListView iTerminalListView) {
        super(iTerminalListView);
        this.iTerminalListView = iTerminalListView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<List<TerminalInfo>>> requestApi(@NonNull TerminalApi api, String requestBean) {
        // The bean is the only input to the call. TerminalListPresenter uses the parameterless
        // getTerminalList instead.
        return api.getTerminalListByStore(requestBean);
    }

    @Override
    public void onCodeSuccess(String requestBean, List<TerminalInfo> res, String msg) {
        // res is forwarded unchanged, so the view must cope with a null list.
        iTerminalListView.onTerminalList(res);
    }

    @Override
    public void onCodeFailure(String requestBean) {
        iTerminalListView.onTerminalListFail(requestBean);
    }

    @Override
    public String apiUrl() {
        // requestApi does not read this path.
        return "sellerstoreotherapply/terminalListBySubStoreId";
    }
}
