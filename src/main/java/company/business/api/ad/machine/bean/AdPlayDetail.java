/*
 * Serializable data holder with public fields and matching getters and setters; it does no parsing
 * or validation. Times and machine status stay as strings exactly as received, so any formatting
 * or status mapping happens in the caller.
 */
package company.business.api.ad.machine.bean;

import java.io.Serializable;

/**
 * 广告在一台广告机上的播放明细
 */
public class AdPlayDetail implements Serializable {

    public String storeName;
    public String macAddress;
    public String merchantAddr;
    public String merchantTel;
    public String startTime;
    /**
     * Kept as a String, not a number or enum, so any status value the server sends is accepted
     * unchanged.
     */
    public String machineStatus;
    /**
     * Boxed Integer, so it is null when absent; unboxing it without a check throws a
     * NullPointerException.
     */
    public Integer playCount;
    public String lastPlayTime;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getMerchantAddr() {
        return merchantAddr;
    }

    public void setMerchantAddr(String merchantAddr) {
        this.merchantAddr = merchantAddr;
    }

    public String getMerchantTel() {
        return merchantTel;
    }

    public void setMerchantTel(String merchantTel) {
        this.merchantTel = merchantTel;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getMachineStatus() {
        return machineStatus;
    }

    public void setMachineStatus(String machineStatus) {
        this.machineStatus = machineStatus;
    }

    public Integer getPlayCount() {
        return playCount;
    }

    public void setPlayCount(Integer playCount) {
        this.playCount = playCount;
    }

    public String getLastPlayTime() {
        return lastPlayTime;
    }

    public void setLastPlayTime(String lastPlayTime) {
        this.lastPlayTime = lastPlayTime;
    }
}
