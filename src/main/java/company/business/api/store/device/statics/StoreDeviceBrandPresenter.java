/*
 * Requests the store device brand list for an Integer argument and hands it to a view. The generic
 * presenter is fixed to DeviceManagementApi, an Integer request and a List of StoreDeviceBrand
 * result. requestApi passes the Integer unchanged to storeDeviceBrand. onCodeSuccess forwards the
 * list to the nested interface's only callback.
 */
package company.business.api.store.device.statics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.DeviceManagementApi;
import company.business.api.store.bean.StoreDeviceBrand;

import io.reactivex.Observable;

import java.util.List;

public class StoreDeviceBrandPresenter
        extends RetrofitBaseP<DeviceManagementApi,Integer,List<StoreDeviceBrand>> {

    /**
     * Kept typed so onStoreDeviceBrand is reachable; the same view also goes to the superclass.
     */
    public IStoreDeviceBrandView iStoreDeviceBrandView;
    public StoreDeviceBrandPresenter(
            IStoreDeviceBrandView iStoreDeviceBrandView){
        super(iStoreDeviceBrandView);
        this.iStoreDeviceBrandView = iStoreDeviceBrandView;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<List<StoreDeviceBrand>>> requestApi(@NonNull DeviceManagementApi api, Integer o) {
        return api.storeDeviceBrand(o);
    }

    @Override
    public void onCodeSuccess(@Nullable String msg, @Nullable List<StoreDeviceBrand> t, String code) {
        // No null guard here, unlike the paged presenters: t may be null, so onStoreDeviceBrand
        // must cope with a null list.
        iStoreDeviceBrandView.onStoreDeviceBrand(t);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/deviceModelList";
    }

    public interface IStoreDeviceBrandView extends RetrofitBaseV{
        void onStoreDeviceBrand(List<StoreDeviceBrand> data);
    }

}
