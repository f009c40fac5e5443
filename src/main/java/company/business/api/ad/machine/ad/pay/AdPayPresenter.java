package company.business.api.ad.machine.ad.pay;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.traffic.advertising.api.TrafficAdvertisingApi;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

/**
 * 广告订单支付，结果交给 IPayView
 */
public class AdPayPresenter extends RetrofitBaseP<TrafficAdvertisingApi, ToPayOrderForm, PayOrderInfo> {

    public IPayView iPayView;

    public AdPayPresenter(IPayView iPayView) {
        super(iPayView);
        this.iPayView = iPayView;
    }

    @Override
    public Class<TrafficAdvertisingApi> apiService() {
        return TrafficAdvertisingApi.class;
    }

    @Override
    public Observable<BaseEntity<PayOrderInfo>> requestApi(@NonNull TrafficAdvertisingApi api, ToPayOrderForm form) {
        return api.trafficAdvertisingPayOrder(form);
    }

    @Override
    public void onCodeSuccess(String apiUrl, PayOrderInfo data, String msg) {
        iPayView.onPayOrderInfo(data == null ? new PayOrderInfo() : data);
    }

    @Override
    public void onCodeFailure(String msg) {
        iPayView.onPayOrderInfoFail(msg);
    }

    @Override
    public String apiUrl() {
        return "storeadvertiseorder/payOrder";
    }
}
