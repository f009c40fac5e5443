/*
 * Looks up pay box device info through TerminalApi with a String request bean and reports to the
 * nested IPayBoxInfoView. On success a null result is replaced with an empty StoreDeviceInfo. On
 * failure the base handling runs before the message is passed on.
 */
package company.business.api.store.terminal.box;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.TerminalApi;
import company.business.api.store.bean.StoreDeviceInfo;

import io.reactivex.Observable;

public class GetPayBoxInfoPresenter extends RetrofitBaseP<TerminalApi, String, StoreDeviceInfo> {

    public IPayBoxInfoView iPayBoxInfoView;

    public GetPayBoxInfoPresenter(IPayBoxInfoView iPayBoxInfoView) {
        super(iPayBoxInfoView);
        this.iPayBoxInfoView = iPayBoxInfoView;
    }

    @Override
    public Class<TerminalApi> apiService() {
        return TerminalApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreDeviceInfo>> requestApi(@NonNull TerminalApi api, String requestBean) {
        // The bean is forwarded unchanged to payBoxInfo.
        return api.payBoxInfo(requestBean);
    }

    @Override
    public void onCodeSuccess(String requestBean, StoreDeviceInfo res, String msg) {
        // A null payload becomes an empty StoreDeviceInfo, so onPayBoxInfo never gets null from
        // here.
        if (res == null) {
            res = new StoreDeviceInfo();
        }
        iPayBoxInfoView.onPayBoxInfo(res);
    }

    @Override
    public void onCodeFailure(String requestBean) {
        // The parameter carries the failure message, which becomes the view's message argument.
        super.onCodeFailure(requestBean);
        iPayBoxInfoView.onPayBoxInfoFail(requestBean);
    }

    @Override
    public String apiUrl() {
        return "iotdevice/getBoxInfo";
    }

    /**
     * Callback contract for this presenter; extending RetrofitBaseV lets the same instance go to
     * the base constructor.
     */
    public interface IPayBoxInfoView extends RetrofitBaseV {

        void onPayBoxInfo(StoreDeviceInfo res);

        void onPayBoxInfoFail(String message);
    }
}
