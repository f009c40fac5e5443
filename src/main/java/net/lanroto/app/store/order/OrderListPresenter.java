/*
 * Requests a page of orders from the orderform/list endpoint through OrderApi.orderList, using the
 * given Orderform as request parameters. Both success and failure are passed to IOrderListView
 * together with the order state this presenter was built with. A view that hosts several state
 * lists can use it to tell which list a response belongs to.
 */
package net.lanroto.app.store.order;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.base.bean.BasePageV2;

import io.reactivex.Observable;

import net.lanroto.app.store.api.OrderApi;
import net.lanroto.app.store.bean.Orderform;

public class OrderListPresenter extends RetrofitBaseP<OrderApi, Orderform, BasePageV2<Orderform>> {
    public IOrderListView iOrderListView;
    public int mOrderState;

    public OrderListPresenter(IOrderListView iOrderListView,int orderState) {
        super(iOrderListView);
        this.iOrderListView = iOrderListView;
        mOrderState = orderState;
    }
    @Override
    public Class<OrderApi> apiService() {
        return OrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<Orderform>>> requestApi(OrderApi apiService, Orderform params) {
        return apiService.orderList(params);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<Orderform> entitys, String msg) {

        iOrderListView.onOrderList(mOrderState,entitys);
    }

    @Override
    public void onCodeFailure(String msg) {
        iOrderListView.onOrderErr(mOrderState,msg);
    }

    @Override
    public String apiUrl() {
        return "orderform/list";
    }
}
