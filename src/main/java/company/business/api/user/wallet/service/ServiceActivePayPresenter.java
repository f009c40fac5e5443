/*
 * Requests payment details for service activation. It sends a single String to
 * WalletApi.serviceActivePay and delivers the returned PayOrderInfo to an IPayView. It reports
 * through the same view callbacks as the order presenter, with the same null guard. Its failure
 * override likewise does not call super.
 */
package company.business.api.user.wallet.service;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.WalletApi;
import company.business.base.bean.PayOrderInfo;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

/**
 * Describe:服务激活支付
 */
public class ServiceActivePayPresenter extends RetrofitBaseP<WalletApi, String, PayOrderInfo> {

    /**
     * Shared pay view; success and failure both go through its generic pay-order callbacks.
     */
    public IPayView iPayView;

    public ServiceActivePayPresenter(IPayView iPayView) {
        super(iPayView);
        this.iPayView = iPayView;
    }

    @Override
    public void onCodeSuccess(String code, PayOrderInfo payOrderInfo, String message) {
        // A missing body is replaced with a default PayOrderInfo so onPayOrderInfo never receives
        // null.
        if (payOrderInfo == null)
            payOrderInfo = new PayOrderInfo();
        iPayView.onPayOrderInfo(payOrderInfo);
    }

    @Override
    public void onCodeFailure(String message) {
        iPayView.onPayOrderInfoFail(message);
    }


    @Override
    public Class<WalletApi> apiService() {
        return WalletApi.class;
    }

    @Override
    public Observable<BaseEntity<PayOrderInfo>> requestApi(@NonNull WalletApi apiService, String req) {
        return apiService.serviceActivePay(req);
    }

    @Override
    public String apiUrl() {
        return "serviceactiveinfo/activePrice";
    }
}
