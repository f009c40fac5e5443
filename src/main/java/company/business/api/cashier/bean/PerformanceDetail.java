/*
 * Holds one pay type's order count and total fee.
 */
package company.business.api.cashier.bean;

import java.math.BigDecimal;

public class PerformanceDetail {

    public int counts;
    public String payType;
    public BigDecimal totalFee;

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }


    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Returns BigDecimal.ZERO when no fee was set, so callers can add totals without null checks;
     * the field itself still holds null.
     */
    public BigDecimal getTotalFee() {
        return null == totalFee ? BigDecimal.ZERO : totalFee;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }
}
