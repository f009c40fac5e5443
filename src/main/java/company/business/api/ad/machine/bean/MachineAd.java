/*
 * Serializable ad order that EnableAdMachinePresenter and ReleaseMachineAdPresenter send as the
 * request body, with public fields, matching getters and setters and no other logic. Every field
 * is a boxed type, String or BigDecimal, so any field left unset stays null, and whoever builds or
 * reads it must allow for that. Fields such as adType, playDays, useFreeCount and useExchange also
 * appear in CalculateAdPrice and MachineAdDetail, but nothing in this class copies values between
 * them.
 */
package company.business.api.ad.machine.bean;

import java.math.BigDecimal;

import java.io.Serializable;

/**
 * 一条广告机广告：发布时的内容，以及列表里的订单
 */
public class MachineAd implements Serializable {

    public Long id;
    public Long orderNumber;
    public String addTime;
    public Integer status;
    public Integer userType;
    public Integer channel;
    public Integer adType;
    public Integer playDays;
    /**
     * Images travel as one String; no splitting or joining happens here, so the caller decides the
     * format.
     */
    public String pics;
    /**
     * Nothing here ties the video fields to adType or to pics; any combination of them can be set
     * and sent.
     */
    public Integer videoTime;
    public String videoCover;
    /**
     * reservation and chooseTime are independent fields: the class neither requires chooseTime
     * when reservation is true nor clears it otherwise.
     */
    public Boolean reservation;
    public String chooseTime;
    /**
     * Boolean objects rather than primitives, so an unset flag is null and stays distinct from
     * false.
     */
    public Boolean useFreeCount;
    public Boolean useExchange;
    /**
     * A plain String that this class never generates; the caller supplies any value.
     */
    public String uuid;
    public Integer machineCount;
    public Long areaId;
    /**
     * Coordinates as strings, as in AdMachinePageRequest; no numeric checks or conversion happen
     * here.
     */
    public String latitude;
    public String longitude;
    public String locationName;
    /**
     * All chosen machine ids travel in one String, whereas AdMachine.id is a Long; building this
     * string from the ids is left to the caller.
     */
    public String admachineIds;
    public String remark;
    /**
     * BigDecimal keeps decimal amounts exact, avoiding the rounding errors of double.
     */
    public BigDecimal totalPrice;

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

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    public Integer getChannel() {
        return channel;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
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

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getMachineCount() {
        return machineCount;
    }

    public void setMachineCount(Integer machineCount) {
        this.machineCount = machineCount;
    }

    public Long getAreaId() {
        return areaId;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getAdmachineIds() {
        return admachineIds;
    }

    public void setAdmachineIds(String admachineIds) {
        this.admachineIds = admachineIds;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }
}
