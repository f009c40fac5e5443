/*
 * Places a service activation order built from an UpgradeVo and returns the resulting payment
 * order information to an IPayView. The request goes through WalletApi.serviceActiveOrder, and a
 * success delivers a PayOrderInfo. A failure message is passed straight to the view.
 */
package company.business.api.user.wallet.service;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.WalletApi;
import company.business.api.user.bean.UpgradeVo;
import company.business.base.bean.PayOrderInfo;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

/**
 * 功能描述：下单
 */
public class ServiceActiveOrderPresenter extends RetrofitBaseP<WalletApi, UpgradeVo, PayOrderInfo> {

    /**
     * IPayView is a shared pay-screen contract, so results arrive through its generic
     * onPayOrderInfo and onPayOrderInfoFail methods.
     */
    public IPayView iPayView;

    public ServiceActiveOrderPresenter(IPayView iPayView) {
        super(iPayView);
        this.iPayView = iPayView;
    }

    @Override
    public void onCodeSuccess(String code, PayOrderInfo payOrderInfo, String message) {
        // A null body becomes a default PayOrderInfo, so the pay view always gets an object.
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
    public Observable<BaseEntity<PayOrderInfo>> requestApi(@NonNull WalletApi apiService, UpgradeVo req) {
        return apiService.serviceActiveOrder(req);
    }

    @Override
    public String apiUrl() {
        return "serviceactiveinfo/activeOrder";
    }
}
