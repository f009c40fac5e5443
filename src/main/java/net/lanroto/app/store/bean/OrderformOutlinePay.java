package net.lanroto.app.store.bean;

import java.io.Serializable;

/**
 * 线下支付订单
 */
public class OrderformOutlinePay implements Serializable {
}
