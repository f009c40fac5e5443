/*
 * One points income entry, with its time, type names, order number and amount.
 */
package net.lanroto.app.store.bean;

import java.math.BigDecimal;

/**
 * 积分收益记录
 */
public class IntegralLog {

    public String addTime;
    public String upgradeTypeName;
    public String integralTypeName;
    public Long orderNumber;
    public BigDecimal integral;

    public String getAddTime() {
        return addTime;
    }

    public String getUpgradeTypeName() {
        return upgradeTypeName;
    }

    public String getIntegralTypeName() {
        return integralTypeName;
    }

    public Long getOrderNumber() {
        return orderNumber;
    }

    public BigDecimal getIntegral() {
        // A null amount reads as BigDecimal.ZERO, so summing or formatting entries never meets
        // null.
        return integral == null ? BigDecimal.ZERO : integral;
    }
}
