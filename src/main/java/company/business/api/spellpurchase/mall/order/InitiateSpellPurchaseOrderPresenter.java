/*
 * Launches a new group buy by posting a SpellPurchaseMallPlaceOrder to initiateSpellPurchaseOrder,
 * and receives the created SpellPurchaseMallOrderForm. Success goes to
 * IConfirmOrderView.onConfirmPlaceOrderSuccess. On failure the base class's handling runs first,
 * and then onConfirmPlaceOrderFail is called on the view.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallOrderForm;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallPlaceOrder;

import io.reactivex.Observable;

/**
 * 发起拼团
 */
public class InitiateSpellPurchaseOrderPresenter extends RetrofitBaseP<SpellPurchaseMallOrderApi,
        SpellPurchaseMallPlaceOrder, SpellPurchaseMallOrderForm> {

    /**
     * This is the same view handed to super, stored typed so the confirm callbacks can be called.
     */
    public IConfirmOrderView iConfirmOrderView;

    public InitiateSpellPurchaseOrderPresenter(IConfirmOrderView iConfirmOrderView) {
        super(iConfirmOrderView);

        this.iConfirmOrderView = iConfirmOrderView;
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<SpellPurchaseMallOrderForm>> requestApi(@NonNull SpellPurchaseMallOrderApi apiService, SpellPurchaseMallPlaceOrder downMallPlaceOrder) {
        // The place-order bean is sent unchanged, and the server decides whether the launch
        // succeeds.
        return apiService.initiateSpellPurchaseOrder(downMallPlaceOrder);
    }

    @Override
    public void onCodeSuccess(String apiUrl, SpellPurchaseMallOrderForm result, String msg) {
        // The result reaches the view as received, with no null check here.
        iConfirmOrderView.onConfirmPlaceOrderSuccess(result);
    }

    @Override
    public void onCodeFailure(String desc) {
        // Calling super first keeps the base failure behaviour, and only then is the view told.
        super.onCodeFailure(desc);

        iConfirmOrderView.onConfirmPlaceOrderFail(desc);
    }

    @Override
    public String apiUrl() {
        return "groupbuyinglist/launchGroupBuyingList";
    }

}
