/*
 * Creates a payment order for the service center by sending a ToPayOrderForm, then passes the
 * returned PayOrderInfo to the shared IPayView. A null result is replaced with a new PayOrderInfo,
 * so onPayOrderInfo never receives null. Failures go only to onPayOrderInfoFail.
 */
package company.business.api.user.service.center;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.user.api.ServiceCenterAreaApi;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

public class ServiceCenterPayPresenter extends RetrofitBaseP<ServiceCenterAreaApi, ToPayOrderForm, PayOrderInfo> {
    public IPayView iPayView;

    public ServiceCenterPayPresenter(IPayView iPayView) {
        super(iPayView);
        this.iPayView = iPayView;
    }

    @Override
    public Class<ServiceCenterAreaApi> apiService() {
        return ServiceCenterAreaApi.class;
    }

    @Override
    public Observable<BaseEntity<PayOrderInfo>> requestApi(@NonNull ServiceCenterAreaApi baseApiService, ToPayOrderForm model) {
        return baseApiService.serviceCenterPay(model);
    }

    @Override
    public void onCodeSuccess(String code, PayOrderInfo result, String msg) {
        if (result == null) {
            // Gives the view an empty bean instead of null; its fields keep whatever defaults
            // PayOrderInfo sets.
            result = new PayOrderInfo();
        }
        iPayView.onPayOrderInfo(result);
    }

    @Override
    public void onCodeFailure(String msg) {
        // super.onCodeFailure is not called, so the view alone handles the message.
        iPayView.onPayOrderInfoFail(msg);
    }

    @Override
    public String apiUrl() {
        return "servicecenterinfo/upgralPay";
    }
}
