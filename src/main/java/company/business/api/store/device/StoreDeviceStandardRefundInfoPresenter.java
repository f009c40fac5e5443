/*
 * Loads a list of StoreDeviceStandardInfo entries from storeDeviceStandardRefundInfo and passes it
 * to an IStoreDeviceStandardRefundInfoView. It shares its element type and flow with
 * StoreDeviceStandardInfoPresenter but calls a different API method and names a different endpoint
 * path.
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
 * 退款状态
 */
public class StoreDeviceStandardRefundInfoPresenter extends RetrofitBaseP<DeviceManagementApi, String, List<StoreDeviceStandardInfo>> {

    public IStoreDeviceStandardRefundInfoView iStoreDeviceStandardRefundInfoView;

    public StoreDeviceStandardRefundInfoPresenter(IStoreDeviceStandardRefundInfoView iRetrofitV) {
        super(iRetrofitV);
        iStoreDeviceStandardRefundInfoView = iRetrofitV;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<List<StoreDeviceStandardInfo>>> requestApi(@NonNull DeviceManagementApi apiService, String presentAmount) {
        // The String argument is ignored because the API method takes none.
        return apiService.storeDeviceStandardRefundInfo();
    }

    @Override
    public void onCodeSuccess(String msg, List<StoreDeviceStandardInfo> obj, String rawJson) {
        // Null is replaced with an empty ArrayList, so the view never has to tell a missing list
        // from an empty one.
        if( obj == null){
            obj = new ArrayList<>();
        }
        iStoreDeviceStandardRefundInfoView.onStoreDeviceStandardRefundInfo(obj);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/myDeviceRefund";
    }

    /**
     * Only a success callback is declared, and this presenter does not override onCodeFailure.
     */
    public interface IStoreDeviceStandardRefundInfoView extends RetrofitBaseV {
        void onStoreDeviceStandardRefundInfo(List<StoreDeviceStandardInfo> result);
    }
}
