/*
 * Fetches one order's details through OrderApi, using the order id as the request parameter. On
 * success it passes the Orderform to the view; on failure it passes the message to
 * onOrderDetailFail. The RetrofitBaseP base class drives the request. This class supplies the API
 * class, the call to make, the URL string and the two outcome handlers.
 */
package net.lanroto.app.store.order;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import io.reactivex.Observable;

import net.lanroto.app.store.api.OrderApi;
import net.lanroto.app.store.bean.Orderform;

/**
 * 订单详情查询
 */
public class OrderDetailPresenter extends RetrofitBaseP<OrderApi, String, Orderform> {

    public IOrderDetailView iOrderDetailView;

    public interface IOrderDetailView extends RetrofitBaseV{
        void onOrderDetail(Orderform orderform);
        void onOrderDetailFail(String err);
    }

    public OrderDetailPresenter(IOrderDetailView iOrderDetailView){
        super(iOrderDetailView);
        this.iOrderDetailView = iOrderDetailView;
    }

    @Override
    public Class<OrderApi> apiService() {
        return OrderApi.class;
    }

    @Override
    public Observable<BaseEntity<Orderform>> requestApi(OrderApi orderApi, String orderId) {
        // The String request parameter is passed unchanged as the order id.
        return orderApi.getOrderDetail(orderId);
    }

    @Override
    public void onCodeSuccess(String apiUrl, Orderform data, String msg) {
        iOrderDetailView.onOrderDetail(data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iOrderDetailView.onOrderDetailFail(msg);
    }

    @Override
    public String apiUrl() {
        return "orderform/info";
    }
}
