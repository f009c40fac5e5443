/*
 * Confirms an order through confirmOrder on O2OOrderV2Api, using a GlobalReq as the request. The
 * result is split into order number and status for an IO2OConfirmOrderView, and a server failure
 * goes to onConfirmOrderFail with its message.
 */
package company.business.api.oto.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OOrderV2Api;
import company.business.api.oto.bean.O2OConfirmOrderRes;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class O2OConfirmOrderV2Presenter extends RetrofitBaseP<O2OOrderV2Api, GlobalReq, O2OConfirmOrderRes> {

    /**
     * Set in the constructor to the view that was also passed to super. It receives both the
     * success and the failure callback.
     */
    public IO2OConfirmOrderView iConfirmOrderView;

    public O2OConfirmOrderV2Presenter(IO2OConfirmOrderView iConfirmOrderView) {
        super(iConfirmOrderView);
        this.iConfirmOrderView = iConfirmOrderView;
    }

    @Override
    public Class<O2OOrderV2Api> apiService() {
        return O2OOrderV2Api.class;
    }

    @Override
    public Observable<BaseEntity<O2OConfirmOrderRes>> requestApi(@NonNull O2OOrderV2Api apiService, GlobalReq globalReq) {
        return apiService.confirmOrder(globalReq);
    }

    @Override
    public void onCodeSuccess(String apiUrl, O2OConfirmOrderRes data, String msg) {
        // Without this guard the getters below would throw on a null payload. With it, the view
        // gets the default values of a freshly built response.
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
