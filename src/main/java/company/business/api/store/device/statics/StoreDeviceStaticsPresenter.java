/*
 * Fetches the store's device statistics for a GlobalReq and passes the single result to a view.
 * requestApi hands the request object unchanged to storeDeviceStatics. onCodeSuccess forwards
 * whatever arrives to the nested view's one callback. Failures are not overridden and stay with
 * inherited handling.
 */
package company.business.api.store.device.statics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.DeviceManagementApi;
import company.business.api.store.bean.StoreDeviceStatics;
import company.business.base.bean.GlobalReq;

import io.reactivex.Observable;

public class StoreDeviceStaticsPresenter
        extends RetrofitBaseP<DeviceManagementApi,GlobalReq,StoreDeviceStatics> {

    /**
     * Typed reference to the view also given to super, needed to call onStoreDeviceStatics.
     */
    public IStoreDeviceStaticsView iStoreDeviceStaticsView;
    public StoreDeviceStaticsPresenter(IStoreDeviceStaticsView iStoreDeviceStaticsView){
        super(iStoreDeviceStaticsView);
        this.iStoreDeviceStaticsView = iStoreDeviceStaticsView;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<StoreDeviceStatics>> requestApi(@NonNull DeviceManagementApi api, GlobalReq globalReq) {
        return api.storeDeviceStatics(globalReq);
    }

    @Override
    public void onCodeSuccess(@Nullable String msg, @Nullable StoreDeviceStatics t, String code) {
        // t is forwarded as-is and may be null, so the view's callback must handle a missing
        // statistics object.
        iStoreDeviceStaticsView.onStoreDeviceStatics(t);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/myDeviceStatics";
    }

    public interface IStoreDeviceStaticsView extends RetrofitBaseV{
        void onStoreDeviceStatics(StoreDeviceStatics data);
    }
}
