/*
 * Holds the deposit a store must pay before its subsidy can be opened.
 */
package company.business.api.store.bean;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 开通补贴需交的押金
 */
@Getter
@Setter
public class SubsidyPayInfo {

    public BigDecimal earnestMoney;
}
