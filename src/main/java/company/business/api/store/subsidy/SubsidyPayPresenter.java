/*
 * Presenter that posts a ToPayOrderForm to StoreApi's subsidy payment call. It then passes the
 * resulting PayOrderInfo, or the failure message, to an IPayView.
 */
package company.business.api.store.subsidy;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.StoreApiConstants;
import company.business.api.store.api.StoreApi;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

/**
 * 开通补贴支付，结果交给 IPayView
 */
public class SubsidyPayPresenter extends RetrofitBaseP<StoreApi, ToPayOrderForm, PayOrderInfo> {

    public IPayView iPayView;

    public SubsidyPayPresenter(IPayView iPayView) {
        super(iPayView);
        this.iPayView = iPayView;
    }

    @Override
    public Class<StoreApi> apiService() {
        return StoreApi.class;
    }

    @Override
    public Observable<BaseEntity<PayOrderInfo>> requestApi(@NonNull StoreApi api, ToPayOrderForm form) {
        return api.subsidyPay(form);
    }

    @Override
    public void onCodeSuccess(String apiUrl, PayOrderInfo data, String msg) {
        // A null payload becomes an empty PayOrderInfo, so the view is never handed null on
        // success.
        iPayView.onPayOrderInfo(data == null ? new PayOrderInfo() : data);
    }

    @Override
    public void onCodeFailure(String msg) {
        // Only the view is notified here. super.onCodeFailure is not called, so the base class's
        // failure handling does not run for this presenter.
        iPayView.onPayOrderInfoFail(msg);
    }

    @Override
    public String apiUrl() {
        return StoreApiConstants.STORE_SUBSIDY_PAY;
    }
}
