/*
 * Holds the agent fee balance returned by spellPurchaseAgentWalletInfo.
 */
package company.business.api.spellpurchase.mall.bean;

import java.math.BigDecimal;

/**
 * 群代理商(拼拼购)钱包
 */
public class SpellPurchaseAgentWalletInfo {

    public BigDecimal currentAgentFee;

    /**
     * Returns BigDecimal.ZERO for a missing value, so display code needs no null check.
     */
    public BigDecimal getCurrentAgentFee() {
        return currentAgentFee == null ? BigDecimal.ZERO : currentAgentFee;
    }
}
