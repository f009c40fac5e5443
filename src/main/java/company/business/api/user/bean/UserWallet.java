/*
 * Carries a user's wallet balances, one BigDecimal per fee kind plus the owning user id. Each
 * amount getter replaces an unset field with zero, while setters store whatever they receive, null
 * included. The fields are public, so code that reads them directly sees null where the getter
 * would report zero. Two forms of zero are used: currentRebateFee and currentOutlineFee fall back
 * to BigDecimal.ZERO, the rest to a new BigDecimal of scale 2.
 */
package company.business.api.user.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable lets a wallet be written with Java serialization; every field type here, BigDecimal
 * and Long, is itself serializable.
 */
public class UserWallet implements Serializable {

    /**
     * 当前返利
     */
    public BigDecimal currentRebateFee;
    /**
     * 自动成单团利
     */
    public BigDecimal autoGroupOrderGroupFee;
    /**
     * 当前团利
     */
    public BigDecimal currentGroupFee;

    /**
     * 当前线下返利
     */
    public BigDecimal currentOutlineFee;

    /**
     * 用户id
     */
    public Long userId;
    public BigDecimal cashFee;
    /**
     * 电脑城收益
     */
    public BigDecimal waitProceedMallFee;
    /**
     * 电脑城体验金
     */
    public BigDecimal currentMallFee;
    /**
     * 推广经理收益
     */
    public BigDecimal waitProceedPartnerFee;
    /**
     * 推广经理体验金
     */
    public BigDecimal currentPartnerFee;

    public BigDecimal currentEnableFee;
    public BigDecimal currentLockFee;
    public BigDecimal currentAgentFee;
    //代销货款
    public BigDecimal currentGoodsFee;
    //当前消费金额
    public BigDecimal currentConsumeVolume;
    //当前分享佣金
    public BigDecimal shareFee;


    public BigDecimal getCurrentRebateFee() {
        // BigDecimal.ZERO has scale 0 and prints as "0", unlike the "0.00" defaults elsewhere;
        // equals treats 0 and 0.00 as different, so compare amounts with compareTo.
        return currentRebateFee == null ? BigDecimal.ZERO : currentRebateFee;
    }

    public void setCurrentRebateFee(BigDecimal currentRebateFee) {
        this.currentRebateFee = currentRebateFee;
    }

    public BigDecimal getAutoGroupOrderGroupFee() {
        // A fresh instance is built on each call from "0.00", giving unscaled value 0 with scale
        // 2.
        return autoGroupOrderGroupFee == null ? new BigDecimal("0.00") : autoGroupOrderGroupFee;
    }

    public void setAutoGroupOrderGroupFee(BigDecimal autoGroupOrderGroupFee) {
        this.autoGroupOrderGroupFee = autoGroupOrderGroupFee;
    }

    public BigDecimal getCurrentGroupFee() {
        return currentGroupFee == null ? new BigDecimal("0.00") : currentGroupFee;
    }

    public void setCurrentGroupFee(BigDecimal currentGroupFee) {
        this.currentGroupFee = currentGroupFee;
    }

    public BigDecimal getCurrentOutlineFee() {
        // With a scale-0 default, adding 5.5 to an unset value gives 5.5 here, where a scale-2
        // getter would give 5.50.
        return currentOutlineFee == null ? BigDecimal.ZERO : currentOutlineFee;
    }

    public void setCurrentOutlineFee(BigDecimal currentOutlineFee) {
        this.currentOutlineFee = currentOutlineFee;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getUserId() {
        // userId has no default, so this returns null when it was never set.
        return userId;
    }

    public BigDecimal getCashFee() {
        // A sum takes the larger scale of its operands, so an unset cashFee plus 12.5 gives 12.50.
        return cashFee == null ? new BigDecimal("0.00") : cashFee;
    }

    public void setCashFee(BigDecimal cashFee) {
        this.cashFee = cashFee;
    }

    public BigDecimal getWaitProceedMallFee() {
        return waitProceedMallFee == null ? new BigDecimal("0.00") : waitProceedMallFee;
    }

    public void setWaitProceedMallFee(BigDecimal waitProceedMallFee) {
        this.waitProceedMallFee = waitProceedMallFee;
    }

    public BigDecimal getCurrentMallFee() {
        return currentMallFee == null ? new BigDecimal("0.00") : currentMallFee;
    }

    public void setCurrentMallFee(BigDecimal currentMallFee) {
        this.currentMallFee = currentMallFee;
    }


    public BigDecimal getCurrentEnableFee() {
        return currentEnableFee == null ? new BigDecimal("0.00") : currentEnableFee;
    }

    public void setCurrentEnableFee(BigDecimal currentEnableFee) {
        this.currentEnableFee = currentEnableFee;
    }

    public BigDecimal getCurrentLockFee() {
        return currentLockFee == null ? new BigDecimal("0.00") : currentLockFee;
    }

    public void setCurrentLockFee(BigDecimal currentLockFee) {
        this.currentLockFee = currentLockFee;
    }

    public void setCurrentAgentFee(BigDecimal currentAgentFee) {
        this.currentAgentFee = currentAgentFee;
    }


    public BigDecimal getCurrentAgentFee() {
        // When set, the stored object is returned as is, so its scale is whatever the setter
        // received rather than forced to 2.
        return currentAgentFee == null ? new BigDecimal("0.00") : currentAgentFee;
    }

    public void setCurrentGoodsFee(BigDecimal currentGoodsFee) {
        this.currentGoodsFee = currentGoodsFee;
    }

    public BigDecimal getCurrentGoodsFee() {
        return currentGoodsFee == null ? new BigDecimal("0.00") : currentGoodsFee;
    }

    public BigDecimal getCurrentConsumeVolume() {
        return currentConsumeVolume == null ? new BigDecimal("0.00") : currentConsumeVolume;
    }

    public void setCurrentConsumeVolume(BigDecimal currentConsumeVolume) {
        this.currentConsumeVolume = currentConsumeVolume;
    }

    public BigDecimal getShareFee() {
        return shareFee == null ? new BigDecimal("0.00") : shareFee;
    }

    public void setShareFee(BigDecimal shareFee) {
        this.shareFee = shareFee;
    }

    public BigDecimal getCurrentPartnerFee() {
        return currentPartnerFee == null ? new BigDecimal("0.00") : currentPartnerFee;
    }

    public void setCurrentPartnerFee(BigDecimal currentPartnerFee) {
        this.currentPartnerFee = currentPartnerFee;
    }

    public BigDecimal getWaitProceedPartnerFee() {
        // Each wait-proceed and current pair defaults independently, so one side can hold a value
        // while the other reads 0.00.
        return waitProceedPartnerFee == null ? new BigDecimal("0.00") : waitProceedPartnerFee;
    }

    public void setWaitProceedPartnerFee(BigDecimal waitProceedPartnerFee) {
        this.waitProceedPartnerFee = waitProceedPartnerFee;
    }

}
