/*
 * Submits a group-buy order paid with integral by posting a SpellPurchaseMallPlaceOrder to
 * confirmGroupIntegralPlaceOrder, and receives a SpellPurchaseMallOrderForm back. It reports
 * through IConfirmOrderView, the same view used by the launch and join presenters, so one confirm
 * screen can work with any of them.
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
 * 提交积分团购订单
 */
public class GroupConfirmIntegralOrderPresenter extends RetrofitBaseP<SpellPurchaseMallOrderApi,
        SpellPurchaseMallPlaceOrder, SpellPurchaseMallOrderForm> {

    /**
     * This is the same view passed to super, kept typed for the confirm callbacks.
     */
    public IConfirmOrderView iConfirmOrderView;

    public GroupConfirmIntegralOrderPresenter(IConfirmOrderView iConfirmOrderView) {
        super(iConfirmOrderView);

        this.iConfirmOrderView = iConfirmOrderView;
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<SpellPurchaseMallOrderForm>> requestApi(@NonNull SpellPurchaseMallOrderApi apiService,
            SpellPurchaseMallPlaceOrder downMallPlaceOrder) {
        return apiService.confirmGroupIntegralPlaceOrder(downMallPlaceOrder);
    }

    @Override
    public void onCodeSuccess(String apiUrl, SpellPurchaseMallOrderForm result, String msg) {
        // The order form is forwarded without a null check, so the view receives whatever the body
        // held.
        iConfirmOrderView.onConfirmPlaceOrderSuccess(result);
    }

    @Override
    public void onCodeFailure(String desc) {
        // Unlike the launch and join presenters, this does not call super, so only the view
        // callback handles the failure.
        iConfirmOrderView.onConfirmPlaceOrderFail(desc);
    }

    @Override
    public String apiUrl() {
        return "wgGroupOrder/saveIntegralOrder";
    }

}
