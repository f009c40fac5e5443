package company.business.api.store.bean;

import java.math.BigDecimal;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 补贴统计: one row a subsidy type for the chosen month.
 */
@Getter
@Setter
public class SubsidyStatistic {

    public List<SubsidyStatisticDetail> details;

    @Getter
    @Setter
    public static class SubsidyStatisticDetail {
        public int subsidyType;
        public String subsidyTypeName;
        public Integer count;
        public BigDecimal amount;
    }
}
