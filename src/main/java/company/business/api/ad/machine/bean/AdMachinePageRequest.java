/*
 * Serializable request body for the paged machine list, which AdMachineListPresenter sends through
 * AdMachineApi.machineList. It carries paging values, an area id, an address and the user's
 * coordinates. Every field is boxed or a string, so any field left unset stays null.
 */
package company.business.api.ad.machine.bean;

import java.io.Serializable;

/**
 * 一页广告机：按区域、地址和用户的位置
 */
public class AdMachinePageRequest implements Serializable {

    public Integer pageNo;
    public Integer pageSize;
    public Long areaId;
    public String address;
    /**
     * Coordinates are kept as strings, so the caller decides their format and no numeric
     * conversion happens here.
     */
    public String userLatitude;
    public String userLongitude;

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUserLatitude() {
        return userLatitude;
    }

    public void setUserLatitude(String userLatitude) {
        this.userLatitude = userLatitude;
    }

    public String getUserLongitude() {
        return userLongitude;
    }

    public void setUserLongitude(String userLongitude) {
        this.userLongitude = userLongitude;
    }
}
