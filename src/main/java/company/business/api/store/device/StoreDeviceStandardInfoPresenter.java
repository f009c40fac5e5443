/*
 * Loads a list of StoreDeviceStandardInfo entries and passes it to an
 * IStoreDeviceStandardInfoView. The request argument is not used, because storeDeviceStandardInfo
 * takes no parameters, and the view has no failure callback.
 */
package company.business.api.store.device;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.DeviceManagementApi;
import company.business.api.store.bean.StoreDeviceStandardInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * 补贴状态
 */
public class StoreDeviceStandardInfoPresenter extends RetrofitBaseP<DeviceManagementApi, String, List<StoreDeviceStandardInfo>> {

    public IStoreDeviceStandardInfoView iStoreDeviceStandardInfoView;

    public StoreDeviceStandardInfoPresenter(IStoreDeviceStandardInfoView iRetrofitV) {
        super(iRetrofitV);
        iStoreDeviceStandardInfoView = iRetrofitV;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<List<StoreDeviceStandardInfo>>> requestApi(@NonNull DeviceManagementApi apiService, String presentAmount) {
        // presentAmount is ignored, so every call issues the same parameterless request.
        return apiService.storeDeviceStandardInfo();
    }

    @Override
    public void onCodeSuccess(String msg, List<StoreDeviceStandardInfo> obj, String rawJson) {
        // A null response list becomes an empty ArrayList, so onStoreDeviceStandardInfo always
        // gets a non-null list.
        if(obj == null){
            obj = new ArrayList<>();
        }
        iStoreDeviceStandardInfoView.onStoreDeviceStandardInfo(obj);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/myDeviceReward";
    }

    /**
     * This is a success-only contract, and this presenter routes no failures to the view.
     */
    public interface IStoreDeviceStandardInfoView extends RetrofitBaseV {
        void onStoreDeviceStandardInfo(List<StoreDeviceStandardInfo> result);
    }
}
