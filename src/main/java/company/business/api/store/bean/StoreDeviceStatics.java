/*
 * Groups a total count with two lists of StoreDeviceStaticsItem in a serializable bean with a
 * getter and setter each.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 设备统计
 */
public class StoreDeviceStatics implements Serializable {
    /**
     * Stored as given; nothing here checks that it equals the sum of any list's counts.
     */
    private Integer totalCounts;
    private List<StoreDeviceStaticsItem> deviceTypeCountList;
    /**
     * Has the same element type as deviceTypeCountList, so one item layout can serve both lists.
     */
    private List<StoreDeviceStaticsItem> selectTypeCountList;

    public Integer getTotalCounts() {
        return totalCounts;
    }

    public void setTotalCounts(Integer totalCounts) {
        this.totalCounts = totalCounts;
    }

    public List<StoreDeviceStaticsItem> getDeviceTypeCountList() {
        return deviceTypeCountList;
    }

    public void setDeviceTypeCountList(List<StoreDeviceStaticsItem> deviceTypeCountList) {
        this.deviceTypeCountList = deviceTypeCountList;
    }

    public List<StoreDeviceStaticsItem> getSelectTypeCountList() {
        return selectTypeCountList;
    }

    public void setSelectTypeCountList(List<StoreDeviceStaticsItem> selectTypeCountList) {
        this.selectTypeCountList = selectTypeCountList;
    }
}
