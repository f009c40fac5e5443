/*
 * Fetches per-state order counts and passes them to an OrderCountView. The String request type is
 * unused, because getOrderCount takes no arguments. Only a success callback is defined on the
 * view, through onOrderCount.
 */
package net.lanroto.app.store.order;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import io.reactivex.Observable;

import net.lanroto.app.store.api.OrderApi;
import net.lanroto.app.store.bean.OrderStateCount;

public class GetOrderCountPresenter extends RetrofitBaseP<OrderApi, String, OrderStateCount> {

    public OrderCountView iOrderCountView;

    public GetOrderCountPresenter(OrderCountView iOrderCountView) {
        super(iOrderCountView);
        this.iOrderCountView = iOrderCountView;
    }

    @Override
    public Class<OrderApi> apiService() {
        return OrderApi.class;
    }

    @Override
    public Observable<BaseEntity<OrderStateCount>> requestApi(OrderApi apiService, String request) {
        return apiService.getOrderCount();
    }

    @Override
    public void onCodeSuccess(String apiUrl, OrderStateCount orderStateCount, String msg) {
        iOrderCountView.onOrderCount(orderStateCount);
    }

    @Override
    public String apiUrl() {
        // Relative endpoint path for the count request.
        return "orderform/orderCount";
    }

    public interface OrderCountView extends RetrofitBaseV{
        void onOrderCount(OrderStateCount orderStateCount);
    }

}
