/*
 * Sends a device trade request built from a GlobalReq through applyStoreDeviceTrade, whose
 * response body is a String. Results go back only through inherited hooks using the IOkBaseView
 * given to the constructor, as no success or failure hook is overridden here.
 */
package company.business.api.store.device.transfer;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.IOkBaseView;
import com.android.rx.retrofit.mvp.SimpleOkPresenter;

import company.business.api.store.api.DeviceManagementApi;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

/**
 * 划拨门店设备
 */
public class StoreDeviceTradePresenter
        extends SimpleOkPresenter<DeviceManagementApi, GlobalReq> {
    /**
     * The view goes only to the superclass; no field keeps it here.
     */
    public StoreDeviceTradePresenter(IOkBaseView iOkBaseView){
        super(iOkBaseView);
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<String>> requestApi(@NonNull DeviceManagementApi api, GlobalReq o) {
        return api.applyStoreDeviceTrade(o);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/tradeDevice";
    }
}
