/*
 * Serializable bean for both the service center info and price responses, carrying only upPrice.
 */
package company.business.api.user.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 服务中心信息
 */
public class ServiceCenterInfo implements Serializable {
    private BigDecimal upPrice;

    public BigDecimal getUpPrice() {
        return upPrice;
    }

    public void setUpPrice(BigDecimal upPrice) {
        this.upPrice = upPrice;
    }
}
