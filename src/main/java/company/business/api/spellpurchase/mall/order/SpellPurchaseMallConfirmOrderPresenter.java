/*
 * Submits a place-order request and reports either the created order form or the server's failure
 * message to an IConfirmOrderView. The base success and code-failure hooks map onto the view's two
 * confirm callbacks. onFailure is not overridden, so transport errors get only the base handling
 * and never reach onConfirmPlaceOrderFail.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallOrderForm;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallPlaceOrder;

import io.reactivex.Observable;

public class SpellPurchaseMallConfirmOrderPresenter extends RetrofitBaseP<SpellPurchaseMallOrderApi, SpellPurchaseMallPlaceOrder
        , SpellPurchaseMallOrderForm> {
    /**
     * Kept as the specific view type so the two confirm callbacks can be called directly.
     */
    public IConfirmOrderView iConfirmOrderView;
    public SpellPurchaseMallConfirmOrderPresenter(IConfirmOrderView iConfirmOrderView) {
        super(iConfirmOrderView);
        this.iConfirmOrderView = iConfirmOrderView;
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<SpellPurchaseMallOrderForm>> requestApi(@NonNull SpellPurchaseMallOrderApi api, SpellPurchaseMallPlaceOrder request) {
        // The SpellPurchaseMallPlaceOrder built by the caller is sent unchanged.
        return api.confirmPlaceOrder(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, SpellPurchaseMallOrderForm response, String msg) {
        // The order form is forwarded without a null check.
        iConfirmOrderView.onConfirmPlaceOrderSuccess(response);
    }

    @Override
    public void onCodeFailure(String msg) {
        iConfirmOrderView.onConfirmPlaceOrderFail(msg);
    }

    @Override
    public String apiUrl() {
        return "orderform/save";
    }
}
