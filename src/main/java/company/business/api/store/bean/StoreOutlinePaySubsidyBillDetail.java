/*
 * Holds one line as a serializable bean of an order number, a name, a time string and a BigDecimal
 * fee, each with a getter and setter.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 门店补贴账单明细
 */
public class StoreOutlinePaySubsidyBillDetail implements Serializable {
    private String orderNumber;
    private String name;
    /**
     * A raw string, not parsed here.
     */
    private String time;
    /**
     * BigDecimal keeps the fee exact; it is null until set.
     */
    private BigDecimal fee;

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }
}
