/*
 * Callbacks for floors: onFloor receives the list type that getFloorV2 yields, and onFloorErr
 * receives a message.
 */
package company.business.api.common.app.floor;

import com.android.rx.retrofit.mvp.RetrofitBaseV;

import company.business.api.common.bean.AppFloorManagement;

import java.util.List;

/**
 * 楼层列表
 */
public interface IFloorView extends RetrofitBaseV {

    void onFloor(List<AppFloorManagement> floorList);

    void onFloorErr(String msg);
}
