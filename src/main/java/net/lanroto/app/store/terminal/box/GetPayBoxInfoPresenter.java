/*
 * Loads the details of one pay box through TerminalApi.payBoxInfo, sending the String parameter
 * unchanged. The resulting PayBox goes to the nested IPayBoxInfoView. On failure, the base class's
 * failure handling runs first and the view's failure callback runs after it.
 */
package net.lanroto.app.store.terminal.box;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import io.reactivex.Observable;

import net.lanroto.app.store.api.TerminalApi;
import company.business.api.store.bean.PayBox;

public class GetPayBoxInfoPresenter extends RetrofitBaseP<TerminalApi, String, PayBox> {

    public IPayBoxInfoView iPayBoxInfoView;

    public GetPayBoxInfoPresenter(IPayBoxInfoView baseView) {
        super(baseView);
        iPayBoxInfoView = baseView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<PayBox>> requestApi(TerminalApi terminalApi, String param) {
        return terminalApi.payBoxInfo(param);
    }

    @Override
    public void onCodeSuccess(String code, PayBox data, String message) {
        iPayBoxInfoView.onPayBoxInfo(data);
    }

    @Override
    public void onCodeFailure(String errors) {
        // Calling super first means whatever the base presenter does on failure has already
        // happened when the view is told.
        super.onCodeFailure(errors);
        iPayBoxInfoView.onPayBoxInfoFail(errors);
    }

    @Override
    public String apiUrl() {
        return "sellerstoreotherapply/getTerminalBoxInfo";
    }

    /**
     * A view must implement both callbacks. The info callback receives the PayBox exactly as the
     * response carried it.
     */
    public interface IPayBoxInfoView extends RetrofitBaseV {
        void onPayBoxInfo(PayBox info);

        void onPayBoxInfoFail(String errors);
    }
}
