/*
 * Loads one page of store device integral log records and hands the record list to a view. The
 * class fixes the generic presenter to the DeviceManagementApi interface, a GlobalPageReqV2
 * request and a BasePageV2 of DeviceIntegralLog result. requestApi turns the page request into the
 * storeDeviceIntegralLog call. onCodeSuccess and onCodeFailure route the outcome to the two
 * callbacks of the nested view interface.
 */
package company.business.api.store.device.integral;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;
import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.api.DeviceManagementApi;
import company.business.api.store.bean.DeviceIntegralLog;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

import java.util.List;

public class StoreDeviceIntegralLogPresenter
        extends RetrofitBaseP<DeviceManagementApi,GlobalPageReqV2,BasePageV2<DeviceIntegralLog>> {

    /**
     * Same object given to the superclass, kept here with its specific type so the log callbacks
     * can be called directly.
     */
    public IStoreDeviceIntegralLogView iStoreDeviceIntegralLogView;
    public StoreDeviceIntegralLogPresenter(
            IStoreDeviceIntegralLogView iStoreDeviceIntegralLogView){
        super(iStoreDeviceIntegralLogView);
        this.iStoreDeviceIntegralLogView = iStoreDeviceIntegralLogView;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<DeviceIntegralLog>>> requestApi(@NonNull DeviceManagementApi api, GlobalPageReqV2 o) {
        return api.storeDeviceIntegralLog(o);
    }

    @Override
    public void onCodeSuccess(@Nullable String msg, @Nullable BasePageV2<DeviceIntegralLog> t, String code) {
        // A null page is swapped for an empty BasePageV2 so getList has an object to run on and
        // the view's success callback still fires instead of a NullPointerException.
        if(t == null){
            t = new BasePageV2<>();
        }
        iStoreDeviceIntegralLogView.onStoreDeviceIntegralLog(t.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // Superclass failure handling runs first, then the view gets the same message through its
        // own fail callback.
        super.onCodeFailure(msg);
        iStoreDeviceIntegralLogView.onStoreDeviceIntegralLogFail(msg);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/myDeviceIntegralLog";
    }

    /**
     * A view implementing this receives either the record list of a page or the failure message,
     * never both from one outcome.
     */
    public interface IStoreDeviceIntegralLogView extends RetrofitBaseV{
        void onStoreDeviceIntegralLog(List<DeviceIntegralLog> data);
        void onStoreDeviceIntegralLogFail(String msg);
    }
}
