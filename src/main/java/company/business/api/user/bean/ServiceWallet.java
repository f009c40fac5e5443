/*
 * Holds a service provider's two point balances as BigDecimal values; each getter returns zero for
 * an unset field, so callers can add or compare them without null checks.
 */
package company.business.api.user.bean;

import java.math.BigDecimal;

/**
 * @Description：服务商钱包
 **/
public class ServiceWallet {

    /**
     * 现金积分
     */
    public BigDecimal cashIntegral;
    /**
     * 共享积分
     */
    public BigDecimal gxIntegral;

    public BigDecimal getCashIntegral() {
        // Reading the public field directly still gives null when it was never set.
        return cashIntegral == null ? BigDecimal.ZERO : cashIntegral;
    }

    public void setCashIntegral(BigDecimal cashIntegral) {
        this.cashIntegral = cashIntegral;
    }

    public BigDecimal getGxIntegral() {
        return gxIntegral == null ? BigDecimal.ZERO : gxIntegral;
    }

    public void setGxIntegral(BigDecimal gxIntegral) {
        this.gxIntegral = gxIntegral;
    }
}
