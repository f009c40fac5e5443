/*
 * Cancels an order on the user's behalf using only its order number, and reports the outcome
 * through a single IOrderOperateView callback. The constructor stores the view and an order state.
 * Each report carries this class's simple name and that state, so a view that handles several
 * order operations can tell which request finished and for which state.
 */
package company.business.api.oto.order.cancel;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OOrderApi;
import company.business.base.view.IOrderOperateView;

import io.reactivex.Observable;

/**
 *@Description 用户取消订单P
 */

public class O2OUserCancelOrderPresenter extends RetrofitBaseP<O2OOrderApi, String, String> {

    public IOrderOperateView iOrderOperateView;
    /**
     * Set once in the constructor and returned unchanged in every report. It is not sent with the
     * request.
     */
    public int mOrderState;

    public O2OUserCancelOrderPresenter(IOrderOperateView iOrderOperateView, int orderState) {
        super(iOrderOperateView);
        this.iOrderOperateView = iOrderOperateView;
        this.mOrderState = orderState;
    }

    @Override
    public Class<O2OOrderApi> apiService() {
        return O2OOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OOrderApi o2OOrderApi, String orderNum) {
        // The request model is the order number string itself, not a CancelReq.
        return o2OOrderApi.userCancelOrder(orderNum);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String result, String msg) {
        // On success the flag is true and the server's String body is passed as the result.
        iOrderOperateView.onOrderOperateResult(O2OUserCancelOrderPresenter.class.getSimpleName(), mOrderState, true, result);
    }

    @Override
    public void onCodeFailure(String msg) {
        // Failure uses the same callback with false and puts the error message where the result would
        // go.
        iOrderOperateView.onOrderOperateResult(O2OUserCancelOrderPresenter.class.getSimpleName(), mOrderState, false, msg);
    }

    @Override
    public String apiUrl() {
        return "o2oorderform/cancel/user";
    }


}
