/*
 * Holds one goods-payment income entry: the paying order number, the fee and when it was added.
 */
package net.lanroto.app.store.bean;

import java.math.BigDecimal;

/**
 * 货款收入记录
 */
public class UserGoodsRecord {

    public Long payOrderNumber;
    public BigDecimal fee;
    public String addTime;

    public Long getPayOrderNumber() {
        return payOrderNumber;
    }

    /**
     * A null fee reads as zero.
     */
    public BigDecimal getFee() {
        return fee == null ? BigDecimal.ZERO : fee;
    }

    public String getAddTime() {
        return addTime;
    }
}
