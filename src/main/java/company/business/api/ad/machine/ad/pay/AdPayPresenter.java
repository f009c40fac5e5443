/*
 * Asks for the pay string of an ad order with a ToPayOrderForm and hands it to IPayView inside a
 * new PayOrderInfo, or passes on the server's failure message.
 */
package company.business.api.ad.machine.ad.pay;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.ad.machine.AdMachineApi;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

/**
 * 广告机广告订单按订单号支付，支付串交给 IPayView
 */
public class AdPayPresenter extends RetrofitBaseP<AdMachineApi, ToPayOrderForm, String> {

    /**
     * Typed as IPayView so the result methods can be called.
     */
    public IPayView iPayView;

    public AdPayPresenter(IPayView iPayView) {
        super(iPayView);
        this.iPayView = iPayView;
    }

    @Override
    public Class<AdMachineApi> apiService() {
        return AdMachineApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull AdMachineApi api, ToPayOrderForm form) {
        return api.payAdOrder(form);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String data, String msg) {
        // the data string is the pay string ("999999999" for a balance payment done)
        PayOrderInfo info = new PayOrderInfo();
        // Only payStr is set; every other PayOrderInfo field keeps its default.
        info.payStr = data;
        iPayView.onPayOrderInfo(info);
    }

    @Override
    public void onCodeFailure(String msg) {
        // onFailure is not overridden here, so transport errors go only through RetrofitBaseP and
        // do not reach onPayOrderInfoFail.
        iPayView.onPayOrderInfoFail(msg);
    }

    @Override
    public String apiUrl() {
        // Matches the path on AdMachineApi.payAdOrder.
        return "admachinead/payOrder";
    }
}
