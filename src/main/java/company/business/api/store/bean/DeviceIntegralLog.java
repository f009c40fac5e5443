/*
 * Holds one log entry as a serializable bean of strings and one BigDecimal, with a getter and
 * setter per field and no logic.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 设备积分记录
 */
public class DeviceIntegralLog implements Serializable {
    /**
     * The time is a raw string, stored and returned without parsing.
     */
    private String addTime;
    private String deviceNumber;
    /**
     * A BigDecimal, so the value is exact in decimal; its sign is whatever was set, and nothing
     * here restricts it.
     */
    private BigDecimal integral;
    private String logTypeName;
    private String orderNumber;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public BigDecimal getIntegral() {
        return integral;
    }

    public void setIntegral(BigDecimal integral) {
        this.integral = integral;
    }

    public String getLogTypeName() {
        return logTypeName;
    }

    public void setLogTypeName(String logTypeName) {
        this.logTypeName = logTypeName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
}
