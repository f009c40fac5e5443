/*
 * Cancels an order for the user by order number, like O2OUserCancelOrderPresenter, but through
 * O2OOrderV2Api. The view and order state come from the constructor. Each report to
 * IOrderOperateView carries this class's simple name and that state, so the view can tell this
 * request apart from other operations.
 */
package company.business.api.oto.order.cancel;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OOrderV2Api;
import company.business.base.view.IOrderOperateView;

import io.reactivex.Observable;

/**
 *@Description 用户取消订单P
 */

public class O2OUserCancelOrderV2Presenter extends RetrofitBaseP<O2OOrderV2Api, String, String> {

    public IOrderOperateView iOrderOperateView;
    /**
     * Set once in the constructor and echoed back in every report; it is not part of the request.
     */
    public int mOrderState;

    public O2OUserCancelOrderV2Presenter(IOrderOperateView iOrderOperateView, int orderState) {
        super(iOrderOperateView);
        this.iOrderOperateView = iOrderOperateView;
        this.mOrderState = orderState;
    }

    @Override
    public Class<O2OOrderV2Api> apiService() {
        return O2OOrderV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OOrderV2Api service, String orderNum) {
        // The request model is the order number string, passed straight to the V2 interface.
        return service.userCancelOrder(orderNum);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String result, String msg) {
        // On success the flag is true and the server's String body goes to the view as the result.
        iOrderOperateView.onOrderOperateResult(O2OUserCancelOrderV2Presenter.class.getSimpleName(), mOrderState, true, result);
    }

    @Override
    public void onCodeFailure(String msg) {
        // Failure uses the same callback with false and puts the error message where the result would
        // go.
        iOrderOperateView.onOrderOperateResult(O2OUserCancelOrderV2Presenter.class.getSimpleName(), mOrderState, false, msg);
    }

    @Override
    public String apiUrl() {
        return "o2oorderform/cancel/user";
    }
}
