/*
 * Holds one entry behind a day's income total: time, fee, source order and that order's price.
 */
package net.lanroto.app.store.bean;

import java.math.BigDecimal;

/**
 * 某一天某类收益的一条明细
 */
public class SingleAssetsDetail {

    public String addTime;
    public BigDecimal incomeFee;
    public Long orderNumber;
    public String incomeTypeName;
    public BigDecimal orderPrice;

    public String getAddTime() {
        return addTime;
    }

    /**
     * Null reads as zero; orderPrice gets no such default and can still return null.
     */
    public BigDecimal getIncomeFee() {
        return incomeFee == null ? BigDecimal.ZERO : incomeFee;
    }

    public Long getOrderNumber() {
        return orderNumber;
    }

    public String getIncomeTypeName() {
        return incomeTypeName;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }
}
