/*
 * One micro income entry: pay order number, fee and time. getFee turns a null fee into
 * BigDecimal.ZERO.
 */
package net.lanroto.app.store.bean;

import java.math.BigDecimal;

/**
 * 小微收益记录
 */
public class LittleMicroRecord {

    public Long payOrderNumber;
    public BigDecimal fee;
    public String addTime;

    public Long getPayOrderNumber() {
        return payOrderNumber;
    }

    public BigDecimal getFee() {
        return fee == null ? BigDecimal.ZERO : fee;
    }

    public String getAddTime() {
        return addTime;
    }
}
