/*
 * Serializable detail of one ad order, with public fields, matching getters and setters and no
 * logic. It repeats many MachineAd fields and adds areaName, refuseReason, originalPrice and a
 * list of AdOrderForm entries for the machines. It lacks admachineIds, latitude, longitude and
 * uuid. Every field is boxed, a String, a BigDecimal or a List, so any may be null, including
 * adMachineList, which callers must check before iterating.
 */
package company.business.api.ad.machine.bean;

import java.math.BigDecimal;
import java.util.List;

import java.io.Serializable;

/**
 * 一条广告的详情，带它投放的广告机
 */
public class MachineAdDetail implements Serializable {

    public Long id;
    public Long orderNumber;
    public String addTime;
    public Integer status;
    public Integer adType;
    public Integer playDays;
    public String pics;
    public Integer videoTime;
    public String videoCover;
    public Boolean reservation;
    public String chooseTime;
    /**
     * Boolean objects, so a flag the response leaves out reads as null, not false.
     */
    public Boolean useFreeCount;
    public Boolean useExchange;
    public String areaName;
    public String locationName;
    public String remark;
    /**
     * A plain String with no link to status in this class; it holds whatever the response carried,
     * or null.
     */
    public String refuseReason;
    /**
     * Two separate amounts; nothing here derives totalPrice from originalPrice, so any difference
     * between them comes from the data as received.
     */
    public BigDecimal originalPrice;
    public BigDecimal totalPrice;
    /**
     * May be null or empty; the getter returns this same list object, not a copy, so changes made
     * through it affect this instance.
     */
    public List<AdOrderForm> adMachineList;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Long orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getAdType() {
        return adType;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public Integer getPlayDays() {
        return playDays;
    }

    public void setPlayDays(Integer playDays) {
        this.playDays = playDays;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public Integer getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(Integer videoTime) {
        this.videoTime = videoTime;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public Boolean getReservation() {
        return reservation;
    }

    public void setReservation(Boolean reservation) {
        this.reservation = reservation;
    }

    public String getChooseTime() {
        return chooseTime;
    }

    public void setChooseTime(String chooseTime) {
        this.chooseTime = chooseTime;
    }

    public Boolean getUseFreeCount() {
        return useFreeCount;
    }

    public void setUseFreeCount(Boolean useFreeCount) {
        this.useFreeCount = useFreeCount;
    }

    public Boolean getUseExchange() {
        return useExchange;
    }

    public void setUseExchange(Boolean useExchange) {
        this.useExchange = useExchange;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public List<AdOrderForm> getAdMachineList() {
        return adMachineList;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through this
     * object.
     */
    public void setAdMachineList(List<AdOrderForm> adMachineList) {
        this.adMachineList = adMachineList;
    }
}
