/*
 * Holds one payment row as a serializable bean with a getter and setter per field and no logic.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 线下支付订单
 */
public class OrderformOutlinePay implements Serializable {
    /**
     * Both consumeVolume and price are BigDecimal and are stored independently; the class keeps no
     * rule linking them.
     */
    private BigDecimal consumeVolume;
    private String orderPayNumber;
    private String payTime;
    /**
     * Held as a String, whereas MemberOrderConfig keeps its payType as an Integer, so values from
     * the two cannot be matched with equals without converting.
     */
    private String payType;
    private BigDecimal price;

    public BigDecimal getConsumeVolume() {
        return consumeVolume;
    }

    public void setConsumeVolume(BigDecimal consumeVolume) {
        this.consumeVolume = consumeVolume;
    }

    public String getOrderPayNumber() {
        return orderPayNumber;
    }

    public void setOrderPayNumber(String orderPayNumber) {
        this.orderPayNumber = orderPayNumber;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
