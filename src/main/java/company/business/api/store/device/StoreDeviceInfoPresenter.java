/*
 * Queries the details of a single device. The String argument is passed to storeDeviceInfo, and
 * the ActivateDeviceInfo reply, or a failure message, goes to an IStoreDeviceInfoView.
 */
package company.business.api.store.device;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.DeviceManagementApi;
import company.business.api.store.bean.ActivateDeviceInfo;

import io.reactivex.Observable;

/**
 * 设备详情
 */
public class StoreDeviceInfoPresenter extends RetrofitBaseP<DeviceManagementApi, String, ActivateDeviceInfo> {

    public IStoreDeviceInfoView iStoreDeviceInfoView;

    public StoreDeviceInfoPresenter(IStoreDeviceInfoView iRetrofitV) {
        super(iRetrofitV);
        iStoreDeviceInfoView = iRetrofitV;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<ActivateDeviceInfo>> requestApi(@NonNull DeviceManagementApi apiService, String presentAmount) {
        // presentAmount is the lookup argument, sent as is to storeDeviceInfo.
        return apiService.storeDeviceInfo(presentAmount);
    }

    @Override
    public void onCodeSuccess(String msg, ActivateDeviceInfo obj, String rawJson) {
        // Unlike the sibling presenters, this one does no null replacement, so onStoreDeviceInfo
        // must accept a null ActivateDeviceInfo if one is passed in.
        iStoreDeviceInfoView.onStoreDeviceInfo(obj);
    }

    @Override
    public void onCodeFailure(String msg) {
        // Base failure handling runs before the view's fail callback receives the same message.
        super.onCodeFailure(msg);
        iStoreDeviceInfoView.onStoreDeviceInfoFail(msg);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/deviceQuery";
    }

    public interface IStoreDeviceInfoView extends RetrofitBaseV {
        void onStoreDeviceInfo(ActivateDeviceInfo result);

        void onStoreDeviceInfoFail(String result);
    }
}
