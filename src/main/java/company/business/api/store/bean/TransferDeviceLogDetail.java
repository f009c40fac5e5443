/*
 * Serializable pair that names one transferred device and gives its number, with plain accessors.
 */
package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 设备划拨明细
 */
public class TransferDeviceLogDetail implements Serializable {
    private String deviceName;
    /**
     * The device number is kept as a String, so leading zeros and letters are preserved.
     */
    private String deviceNumber;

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
}
