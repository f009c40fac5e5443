/*
 * Fetches the store's device integral summary and passes it to a view. requestApi makes the
 * storeDeviceIntegral call, which takes no argument, so the String request value is not used in
 * building it. onCodeSuccess forwards the result to the nested interface's single callback. No
 * failure hook is overridden here, so errors go only through inherited handling.
 */
package company.business.api.store.device.integral;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.DeviceManagementApi;
import company.business.api.store.bean.DeviceIntegral;

import io.reactivex.Observable;

public class StoreDeviceIntegralPresenter
        extends RetrofitBaseP<DeviceManagementApi,String,DeviceIntegral> {

    /**
     * Held with its specific type so onStoreDeviceIntegral can be called; the superclass gets the
     * same object.
     */
    public IStoreDeviceIntegralView iStoreDeviceIntegralView;
    public StoreDeviceIntegralPresenter(
            IStoreDeviceIntegralView iStoreDeviceIntegralView){
        super(iStoreDeviceIntegralView);
        this.iStoreDeviceIntegralView = iStoreDeviceIntegralView;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<DeviceIntegral>> requestApi(@NonNull DeviceManagementApi api, String globalReq) {
        return api.storeDeviceIntegral();
    }

    @Override
    public void onCodeSuccess(@Nullable String msg, @Nullable DeviceIntegral t, String code) {
        // A null body becomes a new DeviceIntegral, so this path never gives the view null.
        if(t == null){
            t = new DeviceIntegral();
        }
        iStoreDeviceIntegralView.onStoreDeviceIntegral(t);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/myDeviceIntegral";
    }

    public interface IStoreDeviceIntegralView extends RetrofitBaseV{
        void onStoreDeviceIntegral(DeviceIntegral data);
    }
}
