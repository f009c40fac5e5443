/*
 * Holds one order row as a serializable bean of three strings and one BigDecimal, each with a
 * getter and setter.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 积分支付订单
 */
public class OrderformIntegralPay implements Serializable {
    /**
     * The time is kept as a raw string.
     */
    private String addTime;
    private String orderPayNumber;
    /**
     * BigDecimal keeps the amount exact; it is null until set, so display code must handle that
     * case.
     */
    private BigDecimal orderPrice;
    private String storeName;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getOrderPayNumber() {
        return orderPayNumber;
    }

    public void setOrderPayNumber(String orderPayNumber) {
        this.orderPayNumber = orderPayNumber;
    }

    public BigDecimal getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(BigDecimal orderPrice) {
        this.orderPrice = orderPrice;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
