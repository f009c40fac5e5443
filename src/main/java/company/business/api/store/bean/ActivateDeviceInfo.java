/*
 * Holds one device record as a JavaBean, with a private field and a plain getter and setter for
 * each and no logic beyond storing values. It implements Serializable, so an instance can be
 * written with Java serialization, and every field type here is itself serializable.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 激活的设备
 */
public class ActivateDeviceInfo implements Serializable {
    private Long id;
    private String name;
    private String deviceName;
    private String deviceNumber;
    /**
     * Times are kept as raw strings, and nothing here parses or checks their format, so any
     * comparison or display formatting has to happen in the caller.
     */
    private String activateTime;
    private String activeUserName;
    private String storeName;
    private String tradeTime;
    private String tradeUserName;
    private String userName;
    /**
     * BigDecimal keeps the amount exact in decimal, avoiding the rounding a double would bring; it
     * stays null until set.
     */
    private BigDecimal payPrice;
    private Integer counts;
    /**
     * Starts as false rather than null, so getChecked is non-null until someone calls setChecked
     * with null; unboxing a null into a boolean would throw NullPointerException.
     */
    private Boolean checked = false;
    /**
     * Primitive, unlike checked, so it can never be null and reads false until set; bind below
     * behaves the same.
     */
    private boolean activated;
    private boolean bind;
    /**
     * A Long, so an unset id reads as null and must be checked before unboxing.
     */
    private Long iotId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getActivateTime() {
        return activateTime;
    }

    public void setActivateTime(String activateTime) {
        this.activateTime = activateTime;
    }

    public String getActiveUserName() {
        return activeUserName;
    }

    public void setActiveUserName(String activeUserName) {
        this.activeUserName = activeUserName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getTradeTime() {
        return tradeTime;
    }

    public void setTradeTime(String tradeTime) {
        this.tradeTime = tradeTime;
    }

    public String getTradeUserName() {
        return tradeUserName;
    }

    public void setTradeUserName(String tradeUserName) {
        this.tradeUserName = tradeUserName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public BigDecimal getPayPrice() {
        return payPrice;
    }

    public void setPayPrice(BigDecimal payPrice) {
        this.payPrice = payPrice;
    }

    public Integer getCounts() {
        return counts;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public boolean isBind() {
        return bind;
    }

    public void setBind(boolean bind) {
        this.bind = bind;
    }

    public Long getIotId() {
        return iotId;
    }

    public void setIotId(Long iotId) {
        this.iotId = iotId;
    }
}
