/*
 * Posts an order id to userOrderComplete on O2OOrderV2Api and reports the result through
 * onOrderOperateResult of an IOrderOperateView. Each call carries this class's simple name, the
 * order state fixed when the presenter was built, a success flag, and either the data string or
 * the failure message.
 */
package company.business.api.oto.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OOrderV2Api;
import company.business.base.view.IOrderOperateView;

import io.reactivex.Observable;

public class O2OUserOrderCompleteV2Presenter extends RetrofitBaseP<O2OOrderV2Api, String, String> {

    public IOrderOperateView iOrderOperateView;
    /**
     * The caller's order state, stored once and passed back with every result without being
     * changed.
     */
    public int mOrderState;

    public O2OUserOrderCompleteV2Presenter(IOrderOperateView orderOperateView, int orderState) {
        super(orderOperateView);
        this.iOrderOperateView = orderOperateView;
        this.mOrderState = orderState;
    }

    @Override
    public Class<O2OOrderV2Api> apiService() {
        return O2OOrderV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OOrderV2Api apiService, String orderId) {
        // The order id is forwarded as the only argument of the completion call.
        return apiService.userOrderComplete(orderId);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String data, String msg) {
        // On success the flag is true and the data string fills the text slot. The failure path
        // sends false and the message in the same slot.
        iOrderOperateView.onOrderOperateResult(O2OUserOrderCompleteV2Presenter.class.getSimpleName(), mOrderState, true, data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iOrderOperateView.onOrderOperateResult(O2OUserOrderCompleteV2Presenter.class.getSimpleName(), mOrderState, false, msg);

    }

    @Override
    public String apiUrl() {
        return "o2oorderform/userReceiveConfirm";
    }
}
