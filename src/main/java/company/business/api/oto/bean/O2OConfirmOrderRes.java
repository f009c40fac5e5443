/*
 * Result of confirmOrder. orderNumber is a Long here, but the order-number GET endpoints take a
 * String path segment, so callers convert it before reuse.
 */
package company.business.api.oto.bean;

import java.io.Serializable;

/**
 * O2O下单结果
 */
public class O2OConfirmOrderRes implements Serializable {

    // 订单号
    public Long orderNumber;
    // 订单状态
    public Integer status;

    public Long getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Long orderNumber) {
        this.orderNumber = orderNumber;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
