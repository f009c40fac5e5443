/*
 * Holds one count per order state as primitive ints, so any count that is not set reads as 0
 * rather than null.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;

public class OrderStateCount implements Serializable{

    public int orderWaitPay;//待支付

    public int orderAlreadyPay;//待发货

    public int orderAlreadySend;//待收货

    public int orderConfirmReceipt;//待评价

    public int orderAlreadyComment;//已完成

    public int orderCancel;//已取消
}
