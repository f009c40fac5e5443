/*
 * Asks the server for the price of an order before it is placed, by posting a
 * SpellPurchaseMallPlaceOrder through confirmOrderPrice. The presenter gives RetrofitBaseP the
 * Retrofit interface class, the call to build and the endpoint path. It then sends the outcome to
 * IGetPlaceOrderPriceView: a non-null PlaceOrderPrice goes to onPlaceOrderPriceSuccess, while an
 * empty body or a failure code goes to onPlaceOrderPriceFail.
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
public class GetPlaceOrderPricePresenter extends RetrofitBaseP<SpellPurchaseMallOrderApi,
                                              SpellPurchaseMallPlaceOrder, PlaceOrderPrice> {

    /**
     * This is the same view object that is handed to super, kept under its own interface type so
     * the price callbacks can be called on it.
     */
    public IGetPlaceOrderPriceView iGetDownOrderPriceView;

    public GetPlaceOrderPricePresenter(IGetPlaceOrderPriceView iGetDownOrderPriceView) {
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
        return apiService.confirmOrderPrice(spellPurchaseMallPlaceOrder);
    }

    @Override
    public void onCodeSuccess(String apiUrl, PlaceOrderPrice result, String msg) {
        // A success code that comes with no body is turned into a failure with a fixed message, so
        // the success callback never receives a null price.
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
        return "orderform/getOrderPrice";
    }

}
