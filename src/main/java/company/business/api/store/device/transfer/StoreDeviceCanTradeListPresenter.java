/*
 * Loads one page of devices that can be traded and delivers the device list to a view. Instead of
 * a nested interface, the view type is the IStoreDeviceManagementListView imported from the device
 * package. Any view implementing it can therefore show this list through
 * onStoreDeviceManagementList and its fail callback. requestApi passes the page request to
 * storeDeviceTradeList.
 */
package company.business.api.store.device.transfer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.DeviceManagementApi;
import company.business.api.store.bean.ActivateDeviceInfo;
import company.business.api.store.device.IStoreDeviceManagementListView;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

public class StoreDeviceCanTradeListPresenter
        extends RetrofitBaseP<DeviceManagementApi,GlobalPageReqV2,BasePageV2<ActivateDeviceInfo>>{

    /**
     * Same object given to the superclass, kept typed for the list and fail callbacks.
     */
    public IStoreDeviceManagementListView iStoreDeviceManagementListView;
    public StoreDeviceCanTradeListPresenter(
            IStoreDeviceManagementListView iStoreDeviceManagementListView){
        super(iStoreDeviceManagementListView);
        this.iStoreDeviceManagementListView = iStoreDeviceManagementListView;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<ActivateDeviceInfo>>> requestApi(@NonNull DeviceManagementApi api, GlobalPageReqV2 globalPageReqV2) {
        return api.storeDeviceTradeList(globalPageReqV2);
    }

    @Override
    public void onCodeSuccess(@Nullable String msg, @Nullable BasePageV2<ActivateDeviceInfo> t, String code) {
        // A null page becomes an empty BasePageV2 so getList is never called on null and the
        // success callback still runs.
        if(t == null){
            t = new BasePageV2<>();
        }
        iStoreDeviceManagementListView.onStoreDeviceManagementList(t.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        // Base failure handling runs before the view's own fail callback receives the message.
        super.onCodeFailure(msg);
        iStoreDeviceManagementListView.onStoreDeviceManagementListFail(msg);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/tradeDeviceList";
    }
}
