/*
 * Sends a GlobalReq to confirmOrder on O2OOrderApi and passes the new order's number and status to
 * an IO2OConfirmOrderView, or the failure message to onConfirmOrderFail. The view goes to
 * RetrofitBaseP and is also kept here with its own type, because the base class holds it only as a
 * general view.
 */
package company.business.api.oto.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OOrderApi;
import company.business.api.oto.bean.O2OConfirmOrderRes;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class O2OConfirmOrderPresenter extends RetrofitBaseP<O2OOrderApi, GlobalReq, O2OConfirmOrderRes> {

    /**
     * The same object that was given to super, kept with its own type so that both confirm
     * callbacks can be called on it.
     */
    public IO2OConfirmOrderView iConfirmOrderView;

    public O2OConfirmOrderPresenter(IO2OConfirmOrderView iConfirmOrderView) {
        super(iConfirmOrderView);
        this.iConfirmOrderView = iConfirmOrderView;
    }

    @Override
    public Class<O2OOrderApi> apiService() {
        return O2OOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<O2OConfirmOrderRes>> requestApi(@NonNull O2OOrderApi apiService, GlobalReq globalReq) {
        return apiService.confirmOrder(globalReq);
    }

    @Override
    public void onCodeSuccess(String apiUrl, O2OConfirmOrderRes data, String msg) {
        // A null payload is replaced with an empty O2OConfirmOrderRes, so the view is still told
        // of success. The number and status it gets are then whatever a new object holds.
        if (data == null) {
            data = new O2OConfirmOrderRes();
        }
        iConfirmOrderView.onConfirmOrder(data.getOrderNumber(), data.getStatus());
    }

    @Override
    public void onCodeFailure(String msg) {
        iConfirmOrderView.onConfirmOrderFail(msg);
    }

    @Override
    public String apiUrl() {
        return "o2oorderform/save";
    }
}
