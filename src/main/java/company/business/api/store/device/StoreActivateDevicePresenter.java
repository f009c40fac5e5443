/*
 * Loads the merchant's list of activated devices and delivers it to an IStoreActivateDeviceView.
 * The String request argument plays no part, since storeActivateDevice takes no parameters.
 */
package company.business.api.store.device;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.DeviceManagementApi;
import company.business.api.store.bean.ActivateDeviceInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家激活设备列表
 */
public class StoreActivateDevicePresenter extends RetrofitBaseP<DeviceManagementApi, String, List<ActivateDeviceInfo>> {

    public IStoreActivateDeviceView iStoreActivateDeviceView;

    public StoreActivateDevicePresenter(IStoreActivateDeviceView iRetrofitV) {
        super(iRetrofitV);
        iStoreActivateDeviceView = iRetrofitV;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    /**
     * globalReq is ignored, so any value, including null, yields the same call.
     */
    @Override
    public Observable<BaseEntity<List<ActivateDeviceInfo>>> requestApi(@NonNull DeviceManagementApi apiService, String globalReq) {
        return apiService.storeActivateDevice();
    }

    @Override
    public void onCodeSuccess(String msg, List<ActivateDeviceInfo> obj, String rawJson) {
        // A null list is swapped for an empty ArrayList, so the view can iterate the result
        // without a null check. An empty server list and a missing one look the same to it.
        if(obj == null){
            obj = new ArrayList<>();
        }
        iStoreActivateDeviceView.onStoreActivateDevice(obj);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/myDeviceList";
    }

    /**
     * Has only a success callback. No onCodeFailure override exists in this presenter, so failures
     * stay with the base class.
     */
    public interface IStoreActivateDeviceView extends RetrofitBaseV {
        void onStoreActivateDevice(List<ActivateDeviceInfo> result);
    }
}
