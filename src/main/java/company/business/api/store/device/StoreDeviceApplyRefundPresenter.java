/*
 * Submits a refund request for a device by passing a String straight to storeDeviceApplyRefund.
 */
package company.business.api.store.device;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.DeviceManagementApi;

import io.reactivex.Observable;

/**
 * 申请退款
 */
public class StoreDeviceApplyRefundPresenter extends SimpleOkPresenter<DeviceManagementApi, String> {

    /**
     * Overrides no result callbacks, so handling of success or failure is left to
     * SimpleOkPresenter and the IOkBaseView given here.
     */
    public StoreDeviceApplyRefundPresenter(IOkBaseView iRetrofitV) {
        super(iRetrofitV);
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull DeviceManagementApi apiService, String globalModel) {
        // globalModel is forwarded unchanged, and this class adds no checking or formatting.
        return apiService.storeDeviceApplyRefund(globalModel);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/applyRefund";
    }
}
