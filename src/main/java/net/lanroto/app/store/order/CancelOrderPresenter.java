/*
 * Cancels an order by passing the String request value straight to OrderApi.cancelOrder. Both
 * success and failure go to the same IOrderOperateView.onOrderOperateResult call. It passes this
 * class's simple name as a tag, the stored order state and a success flag, so one view can tell
 * which operation ended and for which state.
 */
package net.lanroto.app.store.order;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.base.view.IOrderOperateView;

import io.reactivex.Observable;

import net.lanroto.app.store.api.OrderApi;

/**
 * 取消订单
 */
public class CancelOrderPresenter extends RetrofitBaseP<OrderApi, String, String> {
    public IOrderOperateView iOrderOperateView;
    /**
     * Not sent to the server; it is only echoed back to the view with the result.
     */
    public int mOrderState;

    public CancelOrderPresenter(IOrderOperateView view, int mOrderState) {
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
        return service.cancelOrder(s);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String message, String msg) {
        iOrderOperateView.onOrderOperateResult(CancelOrderPresenter.class.getSimpleName(), mOrderState, true, message);
    }

    @Override
    public void onCodeFailure(String message) {
        // Failure uses the same tag and state as success, differing only in the false flag and the
        // message.
        iOrderOperateView.onOrderOperateResult(CancelOrderPresenter.class.getSimpleName(), mOrderState, false, message);
    }

    @Override
    public String apiUrl() {
        return "orderform/cancel/user";
    }
}
