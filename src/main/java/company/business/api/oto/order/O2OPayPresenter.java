/*
 * Works for an IPayView: requestApi forwards the pay form, the success hook wraps the returned
 * string, and the failure hook passes the server message on unchanged.
 */
package company.business.api.oto.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.oto.api.O2OOrderApi;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

/**
 * Submits a ToPayOrderForm to confirmPayOrder. The answer reaches IPayView as a PayOrderInfo's payStr.
 */
public class O2OPayPresenter extends RetrofitBaseP<O2OOrderApi, ToPayOrderForm, String> {

    /**
     * Typed handle on the view given to super, used by both result hooks.
     */
    public IPayView iPayView;

    public O2OPayPresenter(IPayView payView) {
        super(payView);
        this.iPayView = payView;
    }

    @Override
    public Class<O2OOrderApi> apiService() {
        return O2OOrderApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull O2OOrderApi apiService,
                                                        ToPayOrderForm payOrderForm) {
        return apiService.confirmPayOrder(payOrderForm);
    }

    /**
     * The data string is the pay string ("999999999" for a balance payment done).
     */
    @Override
    public void onCodeSuccess(String apiUrl, String data, String msg) {
        // A new PayOrderInfo is made for each answer and only payStr is filled. Every other field
        // keeps its default, so the view must read the result from payStr alone.
        PayOrderInfo info = new PayOrderInfo();
        info.payStr = data;
        iPayView.onPayOrderInfo(info);
    }

    @Override
    public void onCodeFailure(String msg) {
        // The message is forwarded unchanged, and no PayOrderInfo is built on this path.
        iPayView.onPayOrderInfoFail(msg);
    }


    @Override
    public String apiUrl() {
        return "o2oorderform/pay";
    }
}
