/*
 * A serializable holder for what a business QR code carries: a type and an order number, both
 * boxed and so null until set.
 */
package com.pellatra.core.common.bean;

import java.io.Serializable;

/**
 * 业务二维码内容
 */
public class BusinessQr implements Serializable {
    private Integer type;
    private Long orderNumber;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Long getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Long orderNumber) {
        this.orderNumber = orderNumber;
    }
}
