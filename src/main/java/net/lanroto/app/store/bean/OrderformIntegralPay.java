package net.lanroto.app.store.bean;

import java.io.Serializable;

/**
 * 积分支付订单
 */
public class OrderformIntegralPay implements Serializable {
}
