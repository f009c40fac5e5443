/*
 * Confirms receipt of an order by passing the String request value to OrderApi.confirmReceive.
 * Like CancelOrderPresenter, it reports both outcomes through
 * IOrderOperateView.onOrderOperateResult with its class name, the stored order state and a success
 * flag. A view that handles both presenters can therefore tell a receipt result from a cancel
 * result by the tag.
 */
package net.lanroto.app.store.order;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.base.view.IOrderOperateView;

import io.reactivex.Observable;

import net.lanroto.app.store.api.OrderApi;

/**
 * 确认收货
 */
public class ConfirmReceivePresenter extends RetrofitBaseP<OrderApi, String, String> {
    public IOrderOperateView iOrderOperateView;
    /**
     * Supplied by the caller and only returned to the view, so the view knows which order state
     * the result belongs to.
     */
    public int mOrderState;

    public ConfirmReceivePresenter(IOrderOperateView view, int mOrderState) {
        super(view);
        this.iOrderOperateView = view;
        this.mOrderState = mOrderState;
    }

    @Override
    public Class<OrderApi> apiService() {
        return OrderApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(OrderApi service, String s) {
        return service.confirmReceive(s);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String message, String msg) {
        // The simple-name tag is what separates this result from a cancel result sent to the same
        // view method.
        iOrderOperateView.onOrderOperateResult(ConfirmReceivePresenter.class.getSimpleName(), mOrderState, true, message);
    }

    @Override
    public void onCodeFailure(String message) {
        iOrderOperateView.onOrderOperateResult(ConfirmReceivePresenter.class.getSimpleName(), mOrderState, false, message);
    }


    @Override
    public String apiUrl() {
        return "orderform/receipt/user";
    }
}
