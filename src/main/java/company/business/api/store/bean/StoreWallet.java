/*
 * Carries a store's wallet balances as BigDecimal amounts: subsidy, service, goods, locked and
 * rebate fees, plus a total. Every getter returns BigDecimal.ZERO for a missing value, so
 * arithmetic on the results never meets null.
 */
package company.business.api.store.bean;

import java.math.BigDecimal;

public class StoreWallet {

    public BigDecimal currentSubsidyFee;
    public BigDecimal currentServiceFee;
    public BigDecimal currentGoodsFee;
    public BigDecimal currentLockFee;
    /**
     * Stored as supplied. Nothing here derives it from the fee fields, so it can differ from their
     * sum.
     */
    public BigDecimal totalAmount;
    public BigDecimal currentRebateFee;

    public BigDecimal getCurrentServiceFee() {
        // BigDecimal.ZERO is an immutable shared constant, so returning it allocates nothing and
        // callers cannot change it. Direct reads of the public field still see null.
        return currentServiceFee == null ? BigDecimal.ZERO : currentServiceFee;
    }

    public void setCurrentServiceFee(BigDecimal currentServiceFee) {
        this.currentServiceFee = currentServiceFee;
    }

    public BigDecimal getCurrentGoodsFee() {
        return currentGoodsFee == null ? BigDecimal.ZERO : currentGoodsFee;
    }

    public void setCurrentGoodsFee(BigDecimal currentGoodsFee) {
        this.currentGoodsFee = currentGoodsFee;
    }

    public BigDecimal getCurrentLockFee() {
        return currentLockFee == null ? BigDecimal.ZERO : currentLockFee;
    }

    public void setCurrentLockFee(BigDecimal currentLockFee) {
        this.currentLockFee = currentLockFee;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount == null ? BigDecimal.ZERO : totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public BigDecimal getCurrentSubsidyFee() {
        return currentSubsidyFee == null ? BigDecimal.ZERO : currentSubsidyFee;
    }

    public void setCurrentSubsidyFee(BigDecimal currentSubsidyFee) {
        this.currentSubsidyFee = currentSubsidyFee;
    }

    public BigDecimal getCurrentRebateFee() {
        return currentRebateFee == null ? BigDecimal.ZERO : currentRebateFee;
    }

    public void setCurrentRebateFee(BigDecimal currentRebateFee) {
        this.currentRebateFee = currentRebateFee;
    }
}
