/*
 * Serializable summary of the day's trades: a total fee, a trade count and the BillDetail items
 * behind them.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 当天交易
 */
public class TodayIncome implements Serializable {
    private BigDecimal totalFee;
    /**
     * The count is a primitive int that defaults to 0. It is stored as given and is not taken from
     * items.size().
     */
    private int count;
    private List<BillDetail> items;

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<BillDetail> getItems() {
        return items;
    }

    public void setItems(List<BillDetail> items) {
        this.items = items;
    }
}
