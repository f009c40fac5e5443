/*
 * Holds the current GuBao balance; unlike GuBaoLog it is not Serializable.
 */
package company.business.api.packag.team.bean;

import java.math.BigDecimal;

/**
 * 股宝积分
 */
public class GuBaoInfo {

    public BigDecimal currentGb;

    /**
     * Null becomes BigDecimal.ZERO, so callers can format or compare without a null check.
     */
    public BigDecimal getCurrentGb() {
        return currentGb == null ? BigDecimal.ZERO : currentGb;
    }
}
