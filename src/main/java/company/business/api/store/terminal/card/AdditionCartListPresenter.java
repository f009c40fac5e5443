/*
 * Loads the list of additional terminals for a store and reports the result to an
 * ITerminalListView. The base presenter gets the TerminalApi class, the endpoint path and a
 * request built from a store id string. onCodeSuccess sends the parsed List<TerminalInfo> to the
 * view. onCodeFailure sends the error message to that same view, which is held in
 * iTerminalListView.
 */
package company.business.api.store.terminal.card;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.TerminalApi;
import company.business.api.store.bean.TerminalInfo;
import company.business.api.store.terminal.ITerminalListView;

import io.reactivex.Observable;

import java.util.List;

public class AdditionCartListPresenter extends RetrofitBaseP<TerminalApi, String, List<TerminalInfo>> {

    /**
     * This is the object passed to super, kept here under its own type so the list callbacks can
     * be called on it.
     */
    public ITerminalListView iTerminalListView;

    public AdditionCartListPresenter(ITerminalListView iTerminalListView) {
        super(iTerminalListView);
        this.iTerminalListView = iTerminalListView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<List<TerminalInfo>>> requestApi(@NonNull TerminalApi apiService, String storeId) {
        return apiService.additionalCardList(storeId);
    }

    @Override
    public void onCodeSuccess(String code, List<TerminalInfo> terminalInfoList, String Msg) {
        iTerminalListView.onTerminalList(terminalInfoList);
    }

    @Override
    public void onCodeFailure(String msg) {
        // The base failure handling runs first; only then does the view get the message through
        // its list-failure callback.
        super.onCodeFailure(msg);
        iTerminalListView.onTerminalListFail(msg);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/additionalTerminalList";
    }
}
