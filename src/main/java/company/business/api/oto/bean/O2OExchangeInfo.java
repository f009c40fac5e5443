/*
 * Result of o2oExchangeInfo, holding the voucher deduction for an order.
 */
package company.business.api.oto.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 兑换券抵扣信息
 */
public class O2OExchangeInfo implements Serializable {

    // 可抵扣金额
    public BigDecimal exchangePrice;

    /**
     * Returns null when absent; there is no zero default as in the wallet beans.
     */
    public BigDecimal getExchangePrice() {
        return exchangePrice;
    }

    public void setExchangePrice(BigDecimal exchangePrice) {
        this.exchangePrice = exchangePrice;
    }
}
