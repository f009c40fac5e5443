/*
 * Loads one page of store-side orders by sending a GlobalPageReqV2 to storeOrderList on
 * O2OOrderApi. Only the page's list goes to an IO2OOrderListView. A failure reported by the server
 * passes its message to onO2OOrderListFail. A thrown failure runs the base handling first and then
 * calls the same method with null, so the view sees two kinds of failure through one callback.
 */
package company.business.api.oto.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OOrderApi;
import company.business.api.oto.bean.O2OOrderForm;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

public class O2OStoreOrderListPresenter extends RetrofitBaseP<O2OOrderApi, GlobalPageReqV2, BasePageV2<O2OOrderForm>> {

    /**
     * The list view that gets both the page contents and failure notices.
     */
    public IO2OOrderListView iO2OOrderListView;

    public O2OStoreOrderListPresenter(IO2OOrderListView iO2OOrderListView) {
        super(iO2OOrderListView);
        this.iO2OOrderListView = iO2OOrderListView;
    }

    @Override
    public Class<O2OOrderApi> apiService() {
        return O2OOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<O2OOrderForm>>> requestApi(@NonNull O2OOrderApi apiService, GlobalPageReqV2 globalPageReq) {
        return apiService.storeOrderList(globalPageReq);
    }

    @Override
    public void onCodeSuccess(String apiUrl, BasePageV2<O2OOrderForm> data, String msg) {
        BasePageV2<O2OOrderForm> pageData = data;

        // A null page becomes an empty BasePageV2 so that getList can be called. The view then
        // gets whatever list a new page holds.
        if (null == pageData) pageData = new BasePageV2<>();

        iO2OOrderListView.onO2OOrderList(pageData.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        iO2OOrderListView.onO2OOrderListFail(msg);
    }

    @Override
    public void onFailure(Throwable e, boolean isNetWorkErr) {
        // The base handling runs first. After it, the view is told with a null message, unlike
        // onCodeFailure, which passes the server's text.
        super.onFailure(e, isNetWorkErr);
        iO2OOrderListView.onO2OOrderListFail(null);
    }

    @Override
    public String apiUrl() {
        return "o2oorderform/sellerList";
    }
}
