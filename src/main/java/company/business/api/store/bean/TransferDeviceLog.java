/*
 * Serializable device-transfer record. It has a header with the transferred count, time, type and
 * user name, plus the list of TransferDeviceLogItem rows under it, each field behind a plain
 * getter and setter.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 设备划拨记录
 */
public class TransferDeviceLog implements Serializable {
    /**
     * This list is null until it is set. The getter returns the stored list itself, so any change
     * a caller makes to it changes this record.
     */
    private List<TransferDeviceLogItem> list;
    /**
     * The count is held separately, and nothing here ties it to list.size().
     */
    private Integer tradeDeviceCounts;
    private String tradeTime;
    /**
     * The type is an integer code kept as given.
     */
    private Integer tradeType;
    private String userName;

    public List<TransferDeviceLogItem> getList() {
        return list;
    }

    public void setList(List<TransferDeviceLogItem> list) {
        this.list = list;
    }

    public Integer getTradeDeviceCounts() {
        return tradeDeviceCounts;
    }

    public void setTradeDeviceCounts(Integer tradeDeviceCounts) {
        this.tradeDeviceCounts = tradeDeviceCounts;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public Integer getTradeType() {
        return tradeType;
    }

    public void setTradeType(Integer tradeType) {
        this.tradeType = tradeType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
