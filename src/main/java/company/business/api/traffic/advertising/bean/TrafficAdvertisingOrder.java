/*
 * Serializable row of the advertising order list, with the order's id and number, the title of the
 * package bought, its total price and its creation time.
 */
package company.business.api.traffic.advertising.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 流量广告投放订单
 */
public class TrafficAdvertisingOrder implements Serializable {

    private Long id;
    /**
     * The order number is text held apart from the numeric id.
     */
    private String orderNumber;
    /**
     * The total price is BigDecimal for exact money arithmetic and stays null until it is set.
     */
    private BigDecimal totalPrice;
    private String advertiseTemplateTitle;
    /**
     * The creation time is kept as text, in whatever form the server sends it.
     */
    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getAdvertiseTemplateTitle() {
        return advertiseTemplateTitle;
    }

    public void setAdvertiseTemplateTitle(String advertiseTemplateTitle) {
        this.advertiseTemplateTitle = advertiseTemplateTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
