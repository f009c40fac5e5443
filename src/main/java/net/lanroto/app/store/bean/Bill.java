/*
 * Sales summary for one date together with its detail rows. The getters for the count and the
 * amounts turn a missing value into zero.
 */
package net.lanroto.app.store.bean;

import java.math.BigDecimal;
import java.util.List;

public class Bill {

    /**
     * 总销售
     */
    public BigDecimal totalPrice;

    /**
     * 类型日期
     */
    public String date;
    /**
     * 门店账单明细
     */
    public List<BillDetail> items;
    /**
     * 实收总金额
     */
    public BigDecimal realTotalPrice;
    /**
     * 总订单
     */
    public Integer totalCount;

    public String getDate() {
        return date;
    }

    public void setDate( String date ) {
        this.date = date;
    }

    /**
     * Turns a null count into 0, so display code can read it without a null check.
     */
    public Integer getTotalCount() {
        return totalCount == null ? 0 : totalCount;
    }

    public void setTotalCount( Integer totalCount ) {
        this.totalCount = totalCount;
    }

    /**
     * Returns a new BigDecimal of value 0 and scale 0 when the field is null; the field itself
     * stays null.
     */
    public BigDecimal getTotalPrice() {
        return totalPrice == null ? new BigDecimal( 0 ) : totalPrice;
    }

    public void setTotalPrice( BigDecimal totalPrice ) {
        this.totalPrice = totalPrice;
    }

    public BigDecimal getRealTotalPrice() {
        return realTotalPrice == null ? new BigDecimal( 0 ) : realTotalPrice;
    }

    public void setRealTotalPrice( BigDecimal realTotalPrice ) {
        this.realTotalPrice = realTotalPrice;
    }

    /**
     * Unlike the numeric getters, this returns null when no items were set.
     */
    public List<BillDetail> getItems() {
        return items;
    }

    public void setItems( List<BillDetail> items ) {
        this.items = items;
    }

}
