/*
 * Holds two BigDecimal totals and two lists of StoreOutlinePaySubsidyBillItem in a serializable
 * bean, each with a getter and setter.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 门店补贴账单
 */
public class StoreOutlinePaySubsidyBill implements Serializable {
    /**
     * The totals are stored apart from the lists; nothing here recomputes them or checks them
     * against the items' totalAmount values.
     */
    private BigDecimal incomeFee;
    private BigDecimal reduceFee;
    /**
     * Both lists hold the same item type and stay null when never set.
     */
    private List<StoreOutlinePaySubsidyBillItem> incomVOs;
    private List<StoreOutlinePaySubsidyBillItem> reduceVOs;

    public BigDecimal getIncomeFee() {
        return incomeFee;
    }

    public void setIncomeFee(BigDecimal incomeFee) {
        this.incomeFee = incomeFee;
    }

    public BigDecimal getReduceFee() {
        return reduceFee;
    }

    public void setReduceFee(BigDecimal reduceFee) {
        this.reduceFee = reduceFee;
    }

    public List<StoreOutlinePaySubsidyBillItem> getIncomVOs() {
        return incomVOs;
    }

    public void setIncomVOs(List<StoreOutlinePaySubsidyBillItem> incomVOs) {
        this.incomVOs = incomVOs;
    }

    public List<StoreOutlinePaySubsidyBillItem> getReduceVOs() {
        return reduceVOs;
    }

    public void setReduceVOs(List<StoreOutlinePaySubsidyBillItem> reduceVOs) {
        this.reduceVOs = reduceVOs;
    }
}
