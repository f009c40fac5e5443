/*
 * Holds the pickup-voucher balance returned by spellPurchaseWalletInfo.
 */
package company.business.api.spellpurchase.mall.bean;

import java.math.BigDecimal;

/**
 * 拼拼购提货券钱包
 */
public class SpellPurchaseWalletInfo {

    public BigDecimal currentGroupCoupons;

    /**
     * Returns BigDecimal.ZERO for a missing value, so display code needs no null check.
     */
    public BigDecimal getCurrentGroupCoupons() {
        return currentGroupCoupons == null ? BigDecimal.ZERO : currentGroupCoupons;
    }
}
