/*
 * Submits a pay-order request and reports the returned payment information to an IPayView. On
 * success a null body becomes an empty PayOrderInfo, so the view never receives null. A server
 * error code sends its message to onPayOrderInfoFail. Results whose codes go to
 * onUnprocessedCodeResult are checked against one specific code, which maps to onNoPayPassword.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

public class SpellPurchaseMallPayPresenter extends RetrofitBaseP<SpellPurchaseMallOrderApi, ToPayOrderForm
        , PayOrderInfo> {
    /**
     * Typed view reference used for the pay, fail and no-password callbacks.
     */
    public IPayView iPayView;
    public SpellPurchaseMallPayPresenter(IPayView iPayView) {
        super(iPayView);
        this.iPayView = iPayView;
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<PayOrderInfo>> requestApi(@NonNull SpellPurchaseMallOrderApi api, ToPayOrderForm request) {
        return api.confirmPayOrder(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, PayOrderInfo response, String msg) {
        // The empty PayOrderInfo keeps onPayOrderInfo's argument non-null.
        if(null == response){
            response = new PayOrderInfo();
        }
        iPayView.onPayOrderInfo(response);
    }

    @Override
    public void onCodeFailure(String msg) {
        iPayView.onPayOrderInfoFail(msg);
    }

    @Override
    public void onUnprocessedCodeResult(String code, BaseEntity<PayOrderInfo> result) {
        // Base handling runs first. Then only the code 1001005001 triggers onNoPayPassword; any
        // other code gets no extra view callback here.
        super.onUnprocessedCodeResult(code, result);
        switch (result.getCode()){
            case 1001005001:
                iPayView.onNoPayPassword();
                break;
        }
    }

    @Override
    public String apiUrl() {
        return "orderform/payOrder";
    }
}
