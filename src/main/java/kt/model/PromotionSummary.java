/*
 * Earnings totals: the amount approved this month, the lifetime total, and the amount awaiting
 * review. Each is an int with no unit stated, so callers format it themselves.
 */
package kt.model;

/**
 * 总赚钱、累计赚钱
 */
public class PromotionSummary {
    /**
     * 当月已审核通过的总赚钱
     */
    public int currentMonthAuditSuccessPromotionAmount;
    /**
     * 历史累计赚钱
     */
    public int totalPromotionAmount;

    /**
     * 待审核总赚钱
     */
    public int unAuditPromotionAmount;

    public int getCurrentMonthAuditSuccessPromotionAmount() {
        return currentMonthAuditSuccessPromotionAmount;
    }

    public int getTotalPromotionAmount() {
        return totalPromotionAmount;
    }

    public int getUnAuditPromotionAmount() {
        return unAuditPromotionAmount;
    }
}
