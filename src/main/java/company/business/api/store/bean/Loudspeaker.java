/*
 * Holds one device entry as a serializable bean of four fields, each with a getter and setter and
 * no checks.
 */
package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 智能音箱
 */
public class Loudspeaker implements Serializable {
    private Long iotId;
    private String deviceName;
    /**
     * A boxed Integer, so it may be null. Compare it with equals, because == on Integer objects
     * compares references outside the small cached range.
     */
    private Integer deviceType;
    private String terminalId;

    public Long getIotId() {
        return iotId;
    }

    public void setIotId(Long iotId) {
        this.iotId = iotId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
}
