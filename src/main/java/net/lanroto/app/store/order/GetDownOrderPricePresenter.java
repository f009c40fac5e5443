/*
 * Requests the confirmed price for an order form and hands the result to a view callback.
 * requestApi sends the ToOrderForm to OrderApi.confirmOrderPrice. A success delivers the
 * FillOrderPrice to onDownOrderPriceSuccess, and a failure message goes to onDownOrderPriceFail.
 */
package net.lanroto.app.store.order;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import io.reactivex.Observable;

import net.lanroto.app.store.api.OrderApi;
import net.lanroto.app.store.bean.FillOrderPrice;
import net.lanroto.app.store.bean.ToOrderForm;

public class GetDownOrderPricePresenter extends RetrofitBaseP<OrderApi, ToOrderForm, FillOrderPrice> {

    /**
     * Also handed to the base presenter, so both refer to the same view.
     */
    public IGetDownOrderPriceView iGetDownOrderPriceView;

    public GetDownOrderPricePresenter(IGetDownOrderPriceView iGetDownOrderPriceView) {
        super(iGetDownOrderPriceView);
        this.iGetDownOrderPriceView = iGetDownOrderPriceView;
    }

    @Override
    public Class<OrderApi> apiService() {
        return OrderApi.class;
    }

    @Override
    public Observable<BaseEntity<FillOrderPrice>> requestApi(OrderApi apiService, ToOrderForm request) {
        return apiService.confirmOrderPrice(request);
    }

    @Override
    public void onCodeSuccess(String apiUrl, FillOrderPrice fillOrderPrice, String msg) {
        iGetDownOrderPriceView.onDownOrderPriceSuccess(fillOrderPrice);
    }

    @Override
    public void onCodeFailure(String msg) {
        iGetDownOrderPriceView.onDownOrderPriceFail(msg);
    }

    @Override
    public String apiUrl() {
        // Relative endpoint path for this request.
        return "orderform/orderPriceNew";
    }

    /**
     * Contract the screen implements to receive the price or an error message.
     */
    public interface IGetDownOrderPriceView extends RetrofitBaseV{
        void onDownOrderPriceSuccess(FillOrderPrice fillOrderPrice);
        void onDownOrderPriceFail(String msg);
    }
}
