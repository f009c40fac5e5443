/*
 * Holds one bill result: a date, a summary count and amounts, and a list of BillDetail rows. Its
 * getters turn null values into zero or an empty list, so callers need no null checks.
 */
package company.business.api.store.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class Bill{
    public String date;
    public Integer totalCount;
    public BigDecimal totalPrice;
    public BigDecimal realTotalPrice;
    public List<BillDetail> items;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getTotalCount() {
        // Null reads as 0. The fields are public, so reading them directly still gives null.
        return totalCount == null ? 0 : totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice == null ? new BigDecimal(0) : totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public BigDecimal getRealTotalPrice() {
        return realTotalPrice == null ? new BigDecimal(0) : realTotalPrice;
    }

    public void setRealTotalPrice(BigDecimal realTotalPrice) {
        this.realTotalPrice = realTotalPrice;
    }

    public List<BillDetail> getItems() {
        // When items is null, each call returns a new empty list that is not stored, so anything
        // added to it is lost.
        return items == null ? new ArrayList<>() :items;
    }

    public void setItems(List<BillDetail> items) {
        this.items = items;
    }

}
