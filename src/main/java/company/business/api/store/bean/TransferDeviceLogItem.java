/*
 * Serializable row of a device transfer: the two user names, the device count, the device number,
 * the device type name and the time, each behind a plain getter and setter.
 */
package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 设备划拨记录项
 */
public class TransferDeviceLogItem implements Serializable {
    /**
     * These are the names of the two users on either side of the transfer. Both are stored as
     * given, and neither is checked against the other.
     */
    private String descUserName;
    private String srcUserName;
    /**
     * This is a boxed Integer, so an unset count is null rather than 0, and unboxing it then
     * throws.
     */
    private Integer deviceCounts;
    private String deviceNumber;
    private String deviceTypeName;
    /**
     * The time is kept as a string, and nothing here parses it.
     */
    private String tradeTime;

    public String getDescUserName() {
        return descUserName;
    }

    public void setDescUserName(String descUserName) {
        this.descUserName = descUserName;
    }

    public String getSrcUserName() {
        return srcUserName;
    }

    public void setSrcUserName(String srcUserName) {
        this.srcUserName = srcUserName;
    }

    public Integer getDeviceCounts() {
        return deviceCounts;
    }

    public void setDeviceCounts(Integer deviceCounts) {
        this.deviceCounts = deviceCounts;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }
}
