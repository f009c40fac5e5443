/*
 * Places a payment order for device activation: the ToPayOrderForm goes to storeDeviceActivatePay,
 * and the resulting PayOrderInfo, or the failure message, is passed to the shared IPayView.
 */
package company.business.api.store.device;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.DeviceManagementApi;
import company.business.base.bean.PayOrderInfo;
import company.business.base.bean.ToPayOrderForm;
import company.business.base.view.IPayView;

import io.reactivex.Observable;

/**
 * 激活设备 支付下单
 */
public class StoreActivateDevicePayPresenter extends RetrofitBaseP<DeviceManagementApi, ToPayOrderForm, PayOrderInfo> {

    /**
     * Kept as an IPayView so the pay-specific callbacks onPayOrderInfo and onPayOrderInfoFail can
     * be reached.
     */
    public IPayView iPayView;

    public StoreActivateDevicePayPresenter(IPayView iRetrofitV) {
        super(iRetrofitV);
        iPayView = iRetrofitV;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<PayOrderInfo>> requestApi(@NonNull DeviceManagementApi apiService, ToPayOrderForm globalReq) {
        return apiService.storeDeviceActivatePay(globalReq);
    }

    @Override
    public void onCodeSuccess(String msg, PayOrderInfo obj, String rawJson) {
        // An absent order payload is replaced by an empty PayOrderInfo, so onPayOrderInfo is not
        // given null.
        if (obj == null) {
            obj = new PayOrderInfo();
        }
        iPayView.onPayOrderInfo(obj);
    }

    @Override
    public void onCodeFailure(String msg) {
        // super handles the failure before the view is told.
        super.onCodeFailure(msg);
        iPayView.onPayOrderInfoFail(msg);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/paydeviceOrder";
    }
}
