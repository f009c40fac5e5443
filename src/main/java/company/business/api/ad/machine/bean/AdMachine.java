/*
 * Serializable record for one ad machine, decoded by the list presenters, with public fields and
 * matching getters and setters. The boxed fields stay null when absent. The checked flag is a
 * primitive boolean, so it never holds null.
 */
package company.business.api.ad.machine.bean;

import java.io.Serializable;

/**
 * 一台广告机；checked 只在本机用，记着它在列表里是否选中
 */
public class AdMachine implements Serializable {

    public Long id;
    public String storeName;
    public String address;
    public String macAddress;
    /**
     * Boxed, so a missing count stays null; callers that unbox it must check it first.
     */
    public Integer leftAdNum;
    public Double distance;
    /**
     * Primitive, so it starts false for every new or decoded instance unless the data sets it.
     */
    public boolean checked;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public Integer getLeftAdNum() {
        return leftAdNum;
    }

    public void setLeftAdNum(Integer leftAdNum) {
        this.leftAdNum = leftAdNum;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
