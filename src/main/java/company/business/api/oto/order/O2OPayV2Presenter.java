/*
 * Submits a ToPayOrderForm to confirmPayOrder on O2OOrderV2Api for an IPayView. A server failure
 * message is forwarded to onPayOrderInfoFail.
 */
package company.business.api.oto.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OOrderV2Api;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

public class O2OPayV2Presenter extends RetrofitBaseP<O2OOrderV2Api, ToPayOrderForm, String> {

    /**
     * Set in the constructor to the view also passed to super.
     */
    public IPayView iPayView;

    public O2OPayV2Presenter(IPayView payView) {
        super(payView);
        this.iPayView = payView;
    }

    @Override
    public Class<O2OOrderV2Api> apiService() {
        return O2OOrderV2Api.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OOrderV2Api apiService,
                                                        ToPayOrderForm payOrderForm) {
        // The form is sent unchanged. The answer is a BaseEntity wrapping a plain string.
        return apiService.confirmPayOrder(payOrderForm);
    }

    @Override
    public void onCodeSuccess(String apiUrl, String data, String msg) {
    }

    @Override
    public void onCodeFailure(String msg) {
        // The server's message goes to the view as is.
        iPayView.onPayOrderInfoFail(msg);
    }


    @Override
    public String apiUrl() {
        // The same o2oorderform/pay path that O2OPayPresenter reports to its base class.
        return "o2oorderform/pay";
    }
}
