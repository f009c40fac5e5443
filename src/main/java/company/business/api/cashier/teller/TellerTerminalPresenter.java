/*
 * Loads the list of terminals for a Long key through tellerCheckTerminal and reports it to an
 * ITellerTerminalInfoView. Success passes the list as received to onTerminalList. Failure first
 * runs the base presenter's own failure handling and then calls onTerminalListFail with the same
 * error text, so the view has a separate path for each outcome.
 */
package company.business.api.cashier.teller;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.cashier.api.TellerApi;
import company.business.api.cashier.bean.TellerTerminalInfo;

import io.reactivex.Observable;

import java.util.List;

public class TellerTerminalPresenter extends RetrofitBaseP<TellerApi, Long, List<TellerTerminalInfo>> {

    public ITellerTerminalInfoView iTellerTerminalInfoView;

    public TellerTerminalPresenter(ITellerTerminalInfoView iView) {
        super(iView);
        iTellerTerminalInfoView = iView;
    }

    @Override
    public Class<TellerApi> apiService() {
        return TellerApi.class;
    }

    @Override
    public Observable<BaseEntity<List<TellerTerminalInfo>>> requestApi(@NonNull TellerApi apiService, Long request) {
        return apiService.tellerCheckTerminal(request);
    }

    @Override
    public void onCodeSuccess(String requestId, List<TellerTerminalInfo> response, String message) {
        // No null substitution is made here, unlike the sub-store login presenter, so the view
        // gets the list exactly as delivered.
        iTellerTerminalInfoView.onTerminalList(response);
    }

    @Override
    public void onCodeFailure(String error) {
        // super runs before the view callback, so the base handling of the error happens before
        // onTerminalListFail is called.
        super.onCodeFailure(error);
        iTellerTerminalInfoView.onTerminalListFail(error);
    }

    @Override
    public String apiUrl() {
        return "sellerstorecashierterminal/info";
    }

    public interface ITellerTerminalInfoView extends RetrofitBaseV {
        void onTerminalList(List<TellerTerminalInfo> tellerTerminalInfos);
        void onTerminalListFail(String error);
    }
}
