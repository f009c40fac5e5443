/*
 * Fetches a page of the merchant's devices using a GlobalPageReqV2 and gives the view only the
 * item list from the returned BasePageV2. Failures go to the view's fail callback after the base
 * class has handled them.
 */
package company.business.api.store.device;

import androidx.annotation.NonNull;

import com.android.http.BaseEntity;
import com.android.rx.retrofit.mvp.RetrofitBaseP;

import company.business.api.store.api.DeviceManagementApi;
import company.business.api.store.bean.ActivateDeviceInfo;
import company.business.base.bean.BasePageV2;
import company.business.base.bean.GlobalPageReqV2;

import io.reactivex.Observable;

/**
 * 设备管理列表
 */
public class StoreDeviceManagementListPresenter extends RetrofitBaseP<
        DeviceManagementApi, GlobalPageReqV2, BasePageV2<ActivateDeviceInfo>> {

    public IStoreDeviceManagementListView iStoreDeviceManagementListView;

    public StoreDeviceManagementListPresenter(IStoreDeviceManagementListView iRetrofitV) {
        super(iRetrofitV);
        iStoreDeviceManagementListView = iRetrofitV;
    }

    @Override
    public Class<DeviceManagementApi> apiService() {
        return DeviceManagementApi.class;
    }

    @Override
    public Observable<BaseEntity<BasePageV2<ActivateDeviceInfo>>> requestApi(@NonNull DeviceManagementApi apiService, GlobalPageReqV2 globalReq) {
        return apiService.storeDeviceManagementList(globalReq);
    }

    @Override
    public void onCodeSuccess(String msg, BasePageV2<ActivateDeviceInfo> obj, String rawJson) {
        // A null page becomes a new BasePageV2, so getList can be called without a
        // NullPointerException.
        if(obj == null){
            obj = new BasePageV2<>();
        }
        // Only the list is forwarded, and anything else the page object carries is dropped here.
        // Whether getList on a freshly built BasePageV2 gives null or an empty list depends on
        // that class.
        iStoreDeviceManagementListView.onStoreDeviceManagementList(obj.getList());
    }

    @Override
    public void onCodeFailure(String msg) {
        super.onCodeFailure(msg);
        iStoreDeviceManagementListView.onStoreDeviceManagementListFail(msg);
    }

    @Override
    public String apiUrl() {
        return "iotmerchantsdevice/myDeviceListNew";
    }
}
