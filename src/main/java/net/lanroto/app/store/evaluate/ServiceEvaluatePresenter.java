/*
 * Requests a page of orders for the service comment list and forwards the result to the order list
 * view. Both callbacks pass the type 1000, the same value the fragment gives its adapter.
 */
package net.lanroto.app.store.evaluate;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.base.bean.BasePageV2;
import company.business.base.bean.PageRequestV2;

import io.reactivex.Observable;

import net.lanroto.app.store.api.EvaluateApi;
import net.lanroto.app.store.bean.Orderform;
import net.lanroto.app.store.order.IOrderListView;

public class ServiceEvaluatePresenter extends
        RetrofitBaseP<EvaluateApi, PageRequestV2, BasePageV2<Orderform>> {

    public IOrderListView iBeEvaluateView;

    public ServiceEvaluatePresenter(IOrderListView view) {
        super(view);
        this.iBeEvaluateView = view;
    }

    @Override
    public String apiUrl() {
        return "orderformcomment/unvaluedOrder";
    }

    @Override
    public Class<EvaluateApi> apiService() {
        return EvaluateApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<Orderform>>> requestApi(EvaluateApi service, PageRequestV2 data) {
        return service.serviceEvaluateList(data);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<Orderform> data, String msg) {
        // The page is passed on as received, even when null; onOrderList substitutes an empty
        // page.
        iBeEvaluateView.onOrderList(1000, data);
    }

    @Override
    public void onCodeFailure(String desc) {
        // The error text goes to onOrderErr, which the fragment shows as a message.
        iBeEvaluateView.onOrderErr(1000, desc);
    }
}
