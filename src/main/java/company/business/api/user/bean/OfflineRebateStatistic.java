/*
 * Statistics bean whose getters turn null fields into zero or an empty list, so callers can sum
 * and iterate without null checks.
 */
package company.business.api.user.bean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 线下收益统计: 合计与每一类的笔数、金额
 */
public class OfflineRebateStatistic {

    public BigDecimal totalAmount;
    public List<Item> list;

    public BigDecimal getTotalAmount() {
        return totalAmount == null ? BigDecimal.ZERO : totalAmount;
    }

    public List<Item> getList() {
        // Returns a new ArrayList when list is null, so items added to the returned list are not
        // kept in the bean.
        return list == null ? new ArrayList<>() : list;
    }

    public static class Item {
        public String typeName;
        public Integer count;
        public BigDecimal amount;

        public String getTypeName() {
            return typeName;
        }

        /**
         * Unboxes with a zero default, so a null count never throws.
         */
        public int getCount() {
            return count == null ? 0 : count;
        }

        public BigDecimal getAmount() {
            return amount == null ? BigDecimal.ZERO : amount;
        }
    }
}
