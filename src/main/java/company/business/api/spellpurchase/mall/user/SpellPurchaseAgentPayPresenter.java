/*
 * Submits an agent order payment form and reports the resulting PayOrderInfo to a shared IPayView.
 * The ToPayOrderForm passed to requestApi is sent as is. Success always delivers a non-null
 * PayOrderInfo. Failure calls only the view's fail callback and does not run the base
 * onCodeFailure.
 */
package company.business.api.spellpurchase.mall.user;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseUserApi;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

/**
 * 代理订单支付
 */
public class SpellPurchaseAgentPayPresenter extends RetrofitBaseP<SpellPurchaseUserApi, ToPayOrderForm, PayOrderInfo> {

    public IPayView iPayView;

    public SpellPurchaseAgentPayPresenter(IPayView iPayView) {
        super(iPayView);
        this.iPayView = iPayView;
    }

    @Override
    public Class<SpellPurchaseUserApi> apiService() {
        return SpellPurchaseUserApi.class;
    }

    @Override
    public Observable<BaseEntity<PayOrderInfo>> requestApi(@NonNull SpellPurchaseUserApi api, ToPayOrderForm toPayOrderForm) {
        // The form goes to the API unchanged, so any validation of its fields must happen before
        // this call.
        return api.spellPurchaseAgentPay(toPayOrderForm);
    }

    @Override
    public void onCodeSuccess(String apiUrl, PayOrderInfo payOrderInfo, String msg) {
        // A null body is replaced with a freshly constructed PayOrderInfo. The view therefore
        // receives an object whose fields hold only their default values.
        if (payOrderInfo == null) {
            payOrderInfo = new PayOrderInfo();
        }
        iPayView.onPayOrderInfo(payOrderInfo);
    }

    @Override
    public void onCodeFailure(String msg) {
        // The base failure handling is skipped, and only IPayView.onPayOrderInfoFail receives the
        // message.
        iPayView.onPayOrderInfoFail(msg);
    }

    @Override
    public String apiUrl() {
        return "groupagentinfoorder/payOrder";
    }
}
