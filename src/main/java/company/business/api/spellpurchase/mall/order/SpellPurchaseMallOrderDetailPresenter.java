/*
 * The base presenter drives the request using the API class, the getOrderDetail call and the info
 * path supplied here, and the two code callbacks forward straight to IOrderDetailView. onFailure
 * is not overridden, so onOrderDetailFail runs only for server error codes and not for network
 * errors.
 */
package company.business.api.spellpurchase.mall.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.spellpurchase.mall.api.SpellPurchaseMallOrderApi;
import company.business.api.spellpurchase.mall.bean.SpellPurchaseMallOrderForm;

import io.reactivex.Observable;

/**
 * Fetches one order's details by id and gives the view either the order form or the failure message.
 */
public class SpellPurchaseMallOrderDetailPresenter extends RetrofitBaseP<SpellPurchaseMallOrderApi, String,
        SpellPurchaseMallOrderForm> {
    /**
     * Typed reference kept next to the copy held by super so the detail callbacks can be called.
     */
    public IOrderDetailView iOrderDetailView;
    public SpellPurchaseMallOrderDetailPresenter(IOrderDetailView iOrderDetailView) {
        super(iOrderDetailView);
        this.iOrderDetailView = iOrderDetailView;
    }

    @Override
    public Class<SpellPurchaseMallOrderApi> apiService() {
        return SpellPurchaseMallOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<SpellPurchaseMallOrderForm>> requestApi(@NonNull SpellPurchaseMallOrderApi api, String orderId) {
        return api.getOrderDetail(orderId);
    }

    @Override
    public void onCodeSuccess(String apiUrl, SpellPurchaseMallOrderForm response, String msg) {
        // A null response is passed on as null; the view must handle that case.
        iOrderDetailView.onOrderDetail(response);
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
