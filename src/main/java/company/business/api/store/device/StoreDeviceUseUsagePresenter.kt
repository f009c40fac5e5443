/*
 * Presenter that requests a page of per-store device usage and hands the rows to its view. The
 * overrides give RetrofitBaseP the DeviceManagementApi class, the apiUrl path and a call that
 * forwards the GlobalPageReqV2 page request to storeDeviceUseUsage. The outcome arrives in either
 * onCodeSuccess or onCodeFailure, and each of these calls its own method on
 * IStoreDeviceUseUsageView.
 */
package company.business.api.store.device

import com.android.http.BaseEntity
import com.android.rx.retrofit.mvp.RetrofitBaseP
import com.android.rx.retrofit.mvp.RetrofitBaseV

import company.business.api.store.api.DeviceManagementApi
import company.business.api.store.bean.StoreEquipmentUsage
import company.business.base.bean.BasePageV2
import company.business.base.bean.GlobalPageReqV2

import io.reactivex.Observable

/**
 * 门店设备使用列表
 */
class StoreDeviceUseUsagePresenter(private val iStoreDeviceUseUsageView: IStoreDeviceUseUsageView) :
    RetrofitBaseP<DeviceManagementApi, GlobalPageReqV2, BasePageV2<StoreEquipmentUsage>>(iStoreDeviceUseUsageView) {
    override fun apiUrl(): String {
        return "iotmerchantsdevice/deviceUseStatus"
    }

    override fun apiService(): Class<DeviceManagementApi> {
        return DeviceManagementApi::class.java
    }

    override fun requestApi(
        apiService: DeviceManagementApi,
        param: GlobalPageReqV2?
    ): Observable<BaseEntity<BasePageV2<StoreEquipmentUsage>>> {
        return apiService.storeDeviceUseUsage(param)
    }

    override fun onCodeSuccess(
        api: String?,
        content: BasePageV2<StoreEquipmentUsage>?,
        msg: String?
    ) {
        // When the page or its list is null, an empty mutable list is used instead, so the view
        // always receives a non-null list and an empty result looks the same as no data.
        val list: MutableList<StoreEquipmentUsage> = content?.getList() ?: mutableListOf()
        iStoreDeviceUseUsageView.onStoreDeviceUseUsage(list)
    }

    override fun onCodeFailure(msg: String?) {
        // The base failure handling runs first, and then the view's failure callback gets the
        // message, which may be null.
        super.onCodeFailure(msg)
        iStoreDeviceUseUsageView.onStoreDeviceUseUsageFail(msg)
    }

    interface IStoreDeviceUseUsageView : RetrofitBaseV {
        fun onStoreDeviceUseUsage(list: MutableList<StoreEquipmentUsage>)
        fun onStoreDeviceUseUsageFail(msg: String?)
    }
}
