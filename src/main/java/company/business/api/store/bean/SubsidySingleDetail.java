/*
 * One subsidy record: the order number, subsidy type name, time added and amount, with Lombok
 * accessors.
 */
package company.business.api.store.bean;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 补贴明细: one subsidy of one order.
 */
@Getter
@Setter
public class SubsidySingleDetail {

    public Long orderNumber;
    public String subsidyTypeName;
    public String addTime;
    public BigDecimal subsidyAmount;
}
