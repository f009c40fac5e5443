/*
 * Fetches the price of a group-buy order paid with integral before the order is submitted, by
 * posting a SpellPurchaseMallPlaceOrder through getSpellPurchaseIntegralOrderPrice. Only the API
 * method and the endpoint path differ from the other order price presenters. Results go to
 * IGetPlaceOrderPriceView, and both a null PlaceOrderPrice and a failure code end in
 * onPlaceOrderPriceFail.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;
import company.business.api.spellpurchase.mall.bean.PlaceOrderPrice;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallPlaceOrder;

import io.reactivex.Observable;

/**
 * 获取订单的价格信息
 */
public class GroupBuyPlaceIntegralOrderPricePresenter extends RetrofitBaseP<SpellPurchaseMallOrderApi,
                                              SpellPurchaseMallPlaceOrder, PlaceOrderPrice> {

    /**
     * This is the same view passed to super, kept typed so the price callbacks can be reached.
     */
    public IGetPlaceOrderPriceView iGetDownOrderPriceView;

    public GroupBuyPlaceIntegralOrderPricePresenter(IGetPlaceOrderPriceView iGetDownOrderPriceView) {
        super(iGetDownOrderPriceView);

        this.iGetDownOrderPriceView = iGetDownOrderPriceView;
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<PlaceOrderPrice>> requestApi(@NonNull SpellPurchaseMallOrderApi apiService,
                                                              SpellPurchaseMallPlaceOrder spellPurchaseMallPlaceOrder) {
        // The whole place-order bean is passed on unchanged. The view type and callbacks match
        // GetPlaceOrderPricePresenter, so one IGetPlaceOrderPriceView implementation can serve
        // both presenters.
        return apiService.getSpellPurchaseIntegralOrderPrice(spellPurchaseMallPlaceOrder);
    }

    @Override
    public void onCodeSuccess(String apiUrl, PlaceOrderPrice result, String msg) {
        // An empty success body is reported as a failure with a fixed message instead of reaching
        // onPlaceOrderPriceSuccess as null.
        if (result == null) {
            iGetDownOrderPriceView.onPlaceOrderPriceFail("订单价格获取失败");
            return;
        }

        iGetDownOrderPriceView.onPlaceOrderPriceSuccess(result);
    }

    @Override
    public void onCodeFailure(String desc) {
        iGetDownOrderPriceView.onPlaceOrderPriceFail(desc);
    }

    @Override
    public String apiUrl() {
        return "wgGroupOrder/getGoodsIntegralOrderPrice";
    }

}
