/*
 * Describes one row of a bill list: payment, terminal, order and amount data, plus a type that a
 * list adapter reads to pick a layout. The BigDecimal and order-number getters return zero for
 * null, while the String getters return null unchanged.
 */
package company.business.api.store.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.math.BigDecimal;

/**
 * Implementing MultiItemEntity lets a multi-type adapter from the same library ask each row for
 * its view type through getItemType.
 */
public class BillDetail implements MultiItemEntity {
    /**
     * Three distinct type values from 1 to 3. A row whose type is left at its default of 0 matches
     * none of them.
     */
    public static final int HEAD = 1;
    public static final int NORMAL = 2;
    public static final int TODAY_EMPTY = 3;

    public String payType;
    public String terminalNumber;
    public String payTime;
    public String groupDate;
    public Long orderNumber;
    public BigDecimal price;
    public BigDecimal realPrice;
    public BigDecimal totalPrice;
    public BigDecimal realTotalPrice;
    /**
     * A plain boolean that defaults to false. Its accessors are named isLast and setLast rather
     * than names built from the field.
     */
    public boolean isLast;
    //总数量
    public int totalCount;
    public String day;

    public String orderTypeDesc;
    public Integer orderType;
    @Override
    public int getItemType() {
        // Returns the same field as getType, so setType alone decides which layout the row uses.
        return type;
    }

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getOrderTypeDesc() {
        return orderTypeDesc;
    }

    public void setOrderTypeDesc(String orderTypeDesc) {
        this.orderTypeDesc = orderTypeDesc;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public BigDecimal getRealPrice() {
        // Each call with a null realPrice builds a fresh zero. Compare results with compareTo,
        // because BigDecimal.equals also compares scale.
        return realPrice == null ? new BigDecimal(0) : realPrice;
    }

    public void setRealPrice(BigDecimal realPrice) {
        this.realPrice = realPrice;
    }

    public BigDecimal getRealTotalPrice() {
        return realTotalPrice == null ? new BigDecimal(0) : realTotalPrice;
    }

    public void setRealTotalPrice(BigDecimal realTotalPrice) {
        this.realTotalPrice = realTotalPrice;
    }

    public int type;

    public BillDetail() {
    }

    public String getGroupDate() {
        return groupDate;
    }

    public void setGroupDate(String groupDate) {
        this.groupDate = groupDate;
    }

    public Long getOrderNumber() {
        // A null order number reads as 0L. The mixed int/Long conditional unboxes only the
        // non-null branch, so it cannot throw NullPointerException here.
        return orderNumber == null ? 0 : orderNumber;
    }

    public void setOrderNumber(Long orderNumber) {
        this.orderNumber = orderNumber;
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
        return price == null ? new BigDecimal(0) : price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice == null ? new BigDecimal(0) : totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Long opId;

    public Long getOpId() {
        return opId;
    }

    public void setOpId(Long opId) {
        this.opId = opId;
    }
}
