/*
 * Requests payment details for a traffic-advertising order and hands them to a shared IPayView.
 * The ToPayOrderForm argument goes directly into trafficAdvertisingPayOrder. The reply is passed
 * to onPayOrderInfo on success, and the failure message is passed to onPayOrderInfoFail.
 */
package company.business.api.traffic.advertising.order;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.traffic.advertising.api.TrafficAdvertisingApi;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

public class TrafficAdvertisingPayPresenter extends RetrofitBaseP<TrafficAdvertisingApi, ToPayOrderForm, PayOrderInfo> {

    public IPayView iPayView;

    public TrafficAdvertisingPayPresenter(IPayView iPayView) {
        super(iPayView);
        this.iPayView = iPayView;
    }

    @Override
    public Class<TrafficAdvertisingApi> apiService() {
        return TrafficAdvertisingApi.class;
    }

    @Override
    public Observable<BaseEntity<PayOrderInfo>> requestApi(@NonNull TrafficAdvertisingApi trafficAdvertisingApi, ToPayOrderForm arg) {
        return trafficAdvertisingApi.trafficAdvertisingPayOrder(arg);
    }

    @Override
    public void onCodeSuccess(String s, PayOrderInfo payOrderInfo, String msg) {
        // A null body is replaced with a default PayOrderInfo, so onPayOrderInfo is never called
        // with null. Its fields are then whatever the no-argument constructor leaves, so the view
        // should not treat that as a complete payment.
        if (payOrderInfo == null) {
            payOrderInfo = new PayOrderInfo();
        }
        this.iPayView.onPayOrderInfo(payOrderInfo);
    }

    /**
     * This calls super before notifying the view, so the base failure handling and the view's
     * pay-specific failure callback both run, in that order.
     */
    @Override
    public void onCodeFailure(String s) {
        super.onCodeFailure(s);
        this.iPayView.onPayOrderInfoFail(s);
    }

    @Override
    public String apiUrl() {
        return "storeadvertiseorder/payOrder";
    }
}
