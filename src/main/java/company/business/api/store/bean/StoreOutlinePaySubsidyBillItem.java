/*
 * Holds one item that may contain child items of its own type, forming a tree through list. The
 * class has a getter and setter per field and does no traversal itself.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 门店补贴账单项
 */
public class StoreOutlinePaySubsidyBillItem implements Serializable {
    private String itemName;
    private Integer counts;
    private BigDecimal totalAmount;
    private String remark;
    /**
     * A list of this same type, so nesting can go to any depth. Code that walks it must stop on a
     * null or empty list, and a list that contained one of its ancestors would make such a walk
     * loop forever.
     */
    private List<StoreOutlinePaySubsidyBillItem> list;
    private Integer queryType;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getCounts() {
        return counts;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<StoreOutlinePaySubsidyBillItem> getList() {
        return list;
    }

    public void setList(List<StoreOutlinePaySubsidyBillItem> list) {
        this.list = list;
    }

    public Integer getQueryType() {
        return queryType;
    }

    public void setQueryType(Integer queryType) {
        this.queryType = queryType;
    }
}
