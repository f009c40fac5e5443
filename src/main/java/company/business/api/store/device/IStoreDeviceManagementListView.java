/*
 * View callbacks for the device management list: the activated device entries on success, or an
 * error string on failure.
 */
package company.business.api.store.device;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.store.bean.ActivateDeviceInfo;

import java.util.List;

/**
 * 设备管理列表结果
 */
public interface IStoreDeviceManagementListView extends RetrofitBaseV {

    void onStoreDeviceManagementList(List<ActivateDeviceInfo> list);

    void onStoreDeviceManagementListFail(String error);
}
