/*
 * One row of a store bill list, which the type field makes a group header, an order line or an
 * empty-today placeholder. It implements MultiItemEntity, so a BaseRecyclerViewAdapterHelper
 * multi-type adapter reads type through getItemType to choose the row layout. Getters for amounts
 * and the order number give zero in place of null.
 */
package net.lanroto.app.store.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;

public class BillDetail implements MultiItemEntity {

    /**
     * Row kinds for the type field. The field's own comment lists only 1 and 2; TODAY_EMPTY adds a
     * third.
     */
    public static final int HEAD = 1;
    public static final int NORMAL = 2;
    public static final int TODAY_EMPTY = 3;
    /**
     * 类型日期
     */
    public String day;

    /**
     * 订单类型 0全部 1线上 2O2O 3聚拼
     */
    public Integer orderType;
    public String orderTypeDesc;

    /**
     * 订单总数
     */
    public int totalCount;
    /**
     * 实收金额
     */
    public BigDecimal realPrice;
    /**
     * 实收总金额
     */
    public BigDecimal realTotalPrice;

    /**
     * 时间分组
     */
    public String groupDate;
    /**
     * 订单号
     */
    public Long orderNumber;
    /**
     * 支付时间
     */
    public String payTime;
    /**
     * 支付类型 1微信、2支付宝
     */
    public String payType;
    /**
     * 应收金额
     */
    public BigDecimal price;
    /**
     * 类型 头部分组1   2子item
     */
    public int type;
    /**
     * 总金额
     */
    public BigDecimal totalPrice;
    /**
     * Primitive flag that defaults to false and changes only through setLast. No other field here
     * sets it.
     */
    public boolean isLast;

    public boolean isLast() {
        return isLast;
    }

    public void setLast( boolean last ) {
        isLast = last;
    }

    /**
     * Returns the same value as getType. The adapter maps this value to the layout registered for
     * it.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getDay() {
        return day;
    }

    public void setDay( String day ) {
        this.day = day;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public void setOrderTypeDesc( String orderTypeDesc ) {
        this.orderTypeDesc = orderTypeDesc;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType( Integer orderType ) {
        this.orderType = orderType;
    }

    /**
     * totalCount is a primitive int, so it reads 0 when absent and needs no null check, unlike the
     * boxed orderType.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount( int totalCount ) {
        this.totalCount = totalCount;
    }

    public BigDecimal getRealPrice() {
        return realPrice == null ? new BigDecimal( 0 ) : realPrice;
    }

    public void setRealPrice( BigDecimal realPrice ) {
        this.realPrice = realPrice;
    }

    public BigDecimal getRealTotalPrice() {
        return realTotalPrice == null ? new BigDecimal( 0 ) : realTotalPrice;
    }

    public void setRealTotalPrice( BigDecimal realTotalPrice ) {
        this.realTotalPrice = realTotalPrice;
    }

    public String getGroupDate() {
        return groupDate;
    }

    public void setGroupDate( String groupDate ) {
        this.groupDate = groupDate;
    }

    /**
     * A null order number comes back as 0. The conditional works in long, so a non-null value is
     * unboxed and boxed again.
     */
    public Long getOrderNumber() {
        return orderNumber == null ? 0 : orderNumber;
    }

    public void setOrderNumber( Long orderNumber ) {
        this.orderNumber = orderNumber;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime( String payTime ) {
        this.payTime = payTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType( String payType ) {
        this.payType = payType;
    }

    /**
     * When the field is null, each call returns a new zero of scale 0.
     */
    public BigDecimal getPrice() {
        return price == null ? new BigDecimal( 0 ) : price;
    }

    public void setPrice( BigDecimal price ) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType( int type ) {
        this.type = type;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice == null ? new BigDecimal( 0 ) : totalPrice;
    }

    public void setTotalPrice( BigDecimal totalPrice ) {
        this.totalPrice = totalPrice;
    }
}
