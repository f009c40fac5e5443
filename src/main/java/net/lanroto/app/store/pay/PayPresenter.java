/*
 * Submits a ToPayOrderForm to confirmPayOrder and hands the returned string to an IPayView inside
 * a PayOrderInfo. The base presenter calls apiService() and requestApi, then calls one of the two
 * hooks below.
 */
package net.lanroto.app.store.pay;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

import net.lanroto.app.store.api.OrderApi;

public class PayPresenter extends RetrofitBaseP<OrderApi, ToPayOrderForm, String> {
    public IPayView iPayView;

    public PayPresenter(IPayView iPayView) {
        super(iPayView);
        this.iPayView = iPayView;
    }

    @Override
    public Class<OrderApi> apiService() {
        return OrderApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(OrderApi apiService, ToPayOrderForm toPayOrderForm) {
        return apiService.confirmPayOrder(toPayOrderForm);
    }

    /**
     * The data string is the pay string ("999999999" for a balance payment done).
     */
    @Override
    public void onCodeSuccess(String code, String data, String msg) {
        // A new PayOrderInfo is built on every success, and only payStr is set, so any other
        // fields keep their default values.
        PayOrderInfo info = new PayOrderInfo();
        info.payStr = data;
        iPayView.onPayOrderInfo(info);
    }

    @Override
    public void onCodeFailure(String code) {
        // On failure the view receives the raw code and no PayOrderInfo.
        iPayView.onPayOrderInfoFail(code);
    }

    @Override
    public String apiUrl() {
        return "orderform/payOrder";
    }
}
