/*
 * Submits an IntegralPay payment through confirmPay and reports the outcome to an IPayView. A
 * success only signals completion, because the String body is not used. A failure passes the
 * server message on. An unprocessed result carrying one specific code additionally calls
 * onNoPayPassword, after the superclass has handled it.
 */
package company.business.api.user.wallet.integral.pay;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.IntegralPay;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

public class IntegralPayPresenter extends RetrofitBaseP<WalletApi, IntegralPay, String> {

    public IPayView iPayView;

    public IntegralPayPresenter(IPayView iPayView) {
        super(iPayView);
        this.iPayView = iPayView;
    }

    @Override
    // 定义retrofit框架需要的api接口
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    // 根据传入的参数匹配网络请求
    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull WalletApi api, IntegralPay data) {
        return api.confirmPay(data);
    }

    @Override
    public void onCodeSuccess(String url, String data, String msg) {
        // The response string is dropped and null is passed, so the view's onPayOrderInfo has to
        // accept a null argument.
        iPayView.onPayOrderInfo(null);
    }

    @Override
    public void onCodeFailure(String msg) {
        iPayView.onPayOrderInfoFail(msg);
    }

    @Override
    public void onUnprocessedCodeResult(String url, BaseEntity<String> source) {
        // The superclass handling runs first for every unprocessed result, and only then is the
        // code checked.
        super.onUnprocessedCodeResult(url, source);

        // 未设置支付密码
        if (1001005001 == source.getCode()) {
            iPayView.onNoPayPassword();
        }
    }

    @Override
    public String apiUrl() {
        return "orderformintegralpay/pay";
    }
}
