/*
 * Posts an order id to orderComplete on O2OOrderApi and reports both outcomes through
 * onOrderOperateResult of an IOrderOperateView. Each report carries this class's simple name as a
 * tag, the order state given at construction, a success flag, and a text. One view can therefore
 * route results from several order-operation presenters.
 */
package company.business.api.oto.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OOrderApi;
import company.business.base.view.IOrderOperateView;

import io.reactivex.Observable;

public class O2OOrderCompletePresenter extends RetrofitBaseP<O2OOrderApi, String, String> {

    public IOrderOperateView iOrderOperateView;
    /**
     * The caller's order state, echoed back unchanged with every result. This class never changes
     * it.
     */
    public int mOrderState;

    public O2OOrderCompletePresenter(IOrderOperateView orderOperateView, int orderState) {
        super(orderOperateView);
        this.iOrderOperateView = orderOperateView;
        this.mOrderState = orderState;
    }

    @Override
    public Class<O2OOrderApi> apiService() {
        return O2OOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OOrderApi apiService, String orderId) {
        return apiService.orderComplete(orderId);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String data, String msg) {
        // On success the flag is true and the text slot holds the server's data string. The
        // failure path below reuses the same slot for the message.
        iOrderOperateView.onOrderOperateResult(O2OOrderCompletePresenter.class.getSimpleName(), mOrderState, true, data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iOrderOperateView.onOrderOperateResult(O2OOrderCompletePresenter.class.getSimpleName(), mOrderState, false, msg);

    }

    @Override
    public String apiUrl() {
        return "o2oorderform/receiveConfirm";
    }
}
