/*
 * Holds two BigDecimal amounts in a serializable bean with a getter and setter each; both stay
 * null until set.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 设备积分
 */
public class DeviceIntegral implements Serializable {
    /**
     * BigDecimal avoids binary rounding. Compare with compareTo, because equals also compares
     * scale and so treats 1.0 and 1.00 as different.
     */
    private BigDecimal currentIntegral;
    private BigDecimal currentEnableFee;

    public BigDecimal getCurrentIntegral() {
        return currentIntegral;
    }

    public void setCurrentIntegral(BigDecimal currentIntegral) {
        this.currentIntegral = currentIntegral;
    }

    public BigDecimal getCurrentEnableFee() {
        return currentEnableFee;
    }

    public void setCurrentEnableFee(BigDecimal currentEnableFee) {
        this.currentEnableFee = currentEnableFee;
    }
}
