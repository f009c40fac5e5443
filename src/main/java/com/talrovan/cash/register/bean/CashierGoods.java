/*
 * A cashier cart line that holds a bar-code goods item, its count and a BigDecimal total, with
 * Lombok getters and setters.
 */
package com.talrovan.cash.register.bean;

import java.io.Serializable;
import java.math.BigDecimal;

import company.business.api.bar.code.bean.BarCodeGoods;

import lombok.Getter;
import lombok.Setter;

/**
 * 收银台中的一行商品：商品、数量和小计
 */
@Getter
@Setter
public class CashierGoods implements Serializable {

    /**
     * Boxed, so it may be null.
     */
    public Long id;

    public BarCodeGoods goods;

    public int count;

    /**
     * BigDecimal keeps money amounts exact in decimal.
     */
    public BigDecimal totalPrice;
}
