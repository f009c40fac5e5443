/*
 * Joins an existing group buy by posting a SpellPurchaseMallPlaceOrder to joinSpellPurchaseOrder,
 * and receives a SpellPurchaseMallOrderForm. It uses the same IConfirmOrderView callbacks as the
 * launch presenter, so a confirm screen can swap between launching and joining by choosing which
 * presenter to create.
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
 * 参与拼团
 */
public class JoinSpellPurchaseOrderPresenter extends RetrofitBaseP<SpellPurchaseMallOrderApi,
        SpellPurchaseMallPlaceOrder, SpellPurchaseMallOrderForm> {

    /**
     * This is the same view given to super, kept typed for the confirm callbacks.
     */
    public IConfirmOrderView iConfirmOrderView;

    public JoinSpellPurchaseOrderPresenter(IConfirmOrderView iConfirmOrderView) {
        super(iConfirmOrderView);

        this.iConfirmOrderView = iConfirmOrderView;
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<SpellPurchaseMallOrderForm>> requestApi(@NonNull SpellPurchaseMallOrderApi apiService, SpellPurchaseMallPlaceOrder downMallPlaceOrder) {
        // The bean goes to the API as it stands, with no checks made here.
        return apiService.joinSpellPurchaseOrder(downMallPlaceOrder);
    }

    @Override
    public void onCodeSuccess(String apiUrl, SpellPurchaseMallOrderForm result, String msg) {
        // The order form is forwarded without a null check.
        iConfirmOrderView.onConfirmPlaceOrderSuccess(result);
    }

    @Override
    public void onCodeFailure(String desc) {
        // The base failure handling runs before the view is notified.
        super.onCodeFailure(desc);

        iConfirmOrderView.onConfirmPlaceOrderFail(desc);
    }

    @Override
    public String apiUrl() {
        return "wgGroupOrder/save";
    }

}
