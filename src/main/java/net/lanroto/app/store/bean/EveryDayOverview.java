/*
 * Holds one date's income split by source, each amount a BigDecimal. Every amount getter returns a
 * new zero in place of null, so callers can add the figures without null checks. date has no such
 * default. The fields are public, so code that reads them directly still sees null.
 */
package net.lanroto.app.store.bean;

import java.math.BigDecimal;

public class EveryDayOverview {

    /**
     * No default: getDate returns null when the date was never set.
     */
    public String date;
    /**
     * v1+（未激活) 运营商广告费用入账
     */
    public BigDecimal admachineAdIncome;
    /**
     * 求职信息免费抢单产生的线下支付现金收入
     */
    public BigDecimal cashIncome;
    /**
     * 拼拼多赏通宝收入
     */
    public BigDecimal groupBuyIncome;
    /**
     * 抢单产生的通宝收益
     */
    public BigDecimal integralPay;
    /**
     * 自己锁定成功后 产生的邀请广告费收益
     */
    public BigDecimal inviteAdRewardIncome;
    /**
     * 线上产生的收入
     */
    public BigDecimal mallIncome;
    /**
     * o2o产生的收入
     */
    public BigDecimal o2oIncome;
    /**
     * 缴纳保证金产生收入
     */
    public BigDecimal paymentIncome;
    /**
     * 大会员续费产生收入
     */
    public BigDecimal proIncome;
    /**
     * 分享收益
     */
    public BigDecimal shareIncome;
    /**
     * 广告入账收益
     */
    public BigDecimal totalFee;
    /**
     * 邀请广告锁定收益
     */
    public BigDecimal unfreeIncome;
    /**
     * 分享升级收益产生的收益
     */
    public BigDecimal upgradeIncome;
    /**
     * v1+ （激活）分享机器费广告入账
     */
    public BigDecimal vIncome;

    /**
     * new BigDecimal(0) has scale 0, so a missing amount formats as "0", not "0.00". A new
     * instance is made on each call.
     */
    public BigDecimal getInviteAdRewardIncome() {
        return inviteAdRewardIncome == null ? new BigDecimal( 0 ) : inviteAdRewardIncome;
    }

    public void setInviteAdRewardIncome( BigDecimal inviteAdRewardIncome ) {
        this.inviteAdRewardIncome = inviteAdRewardIncome;
    }

    public BigDecimal getO2oIncome() {
        return o2oIncome == null ? new BigDecimal( 0 ) : o2oIncome;
    }

    public void setO2oIncome( BigDecimal o2oIncome ) {
        this.o2oIncome = o2oIncome;
    }

    public String getDate() {
        return date;
    }

    public void setDate( String date ) {
        this.date = date;
    }

    public BigDecimal getCashIncome() {
        return cashIncome == null ? new BigDecimal( 0 ) : cashIncome;
    }

    public void setCashIncome( BigDecimal cashIncome ) {
        this.cashIncome = cashIncome;
    }

    /**
     * Example: with integralPay null and mallIncome 12.50, getIntegralPay().add(getMallIncome())
     * gives 12.50.
     */
    public BigDecimal getIntegralPay() {
        return integralPay == null ? new BigDecimal( 0 ) : integralPay;
    }

    public void setIntegralPay( BigDecimal integralPay ) {
        this.integralPay = integralPay;
    }

    public BigDecimal getMallIncome() {
        return mallIncome == null ? new BigDecimal( 0 ) : mallIncome;
    }

    public void setMallIncome( BigDecimal mallIncome ) {
        this.mallIncome = mallIncome;
    }

    public BigDecimal getPaymentIncome() {
        return paymentIncome == null ? new BigDecimal( 0 ) : paymentIncome;
    }

    public void setPaymentIncome( BigDecimal paymentIncome ) {
        this.paymentIncome = paymentIncome;
    }

    public BigDecimal getProIncome() {
        return proIncome == null ? new BigDecimal( 0 ) : proIncome;
    }

    public void setProIncome( BigDecimal proIncome ) {
        this.proIncome = proIncome;
    }

    public BigDecimal getShareIncome() {
        return shareIncome == null ? new BigDecimal( 0 ) : shareIncome;
    }

    public void setShareIncome( BigDecimal shareIncome ) {
        this.shareIncome = shareIncome;
    }

    /**
     * totalFee follows the same null-to-zero rule as the other amounts. Nothing here sums the
     * separate sources into it.
     */
    public BigDecimal getTotalFee() {
        return totalFee == null ? new BigDecimal( 0 ) : totalFee;
    }

    public void setTotalFee( BigDecimal totalFee ) {
        this.totalFee = totalFee;
    }

    public BigDecimal getUnfreeIncome() {
        return unfreeIncome == null ? new BigDecimal( 0 ) : unfreeIncome;
    }

    public void setUnfreeIncome( BigDecimal unfreeIncome ) {
        this.unfreeIncome = unfreeIncome;
    }

    public BigDecimal getUpgradeIncome() {
        return upgradeIncome == null ? new BigDecimal( 0 ) : upgradeIncome;
    }

    public void setUpgradeIncome( BigDecimal upgradeIncome ) {
        this.upgradeIncome = upgradeIncome;
    }

    /**
     * The lower-case v after "get" keeps the JavaBeans property name as vIncome, the same as the
     * field.
     */
    public BigDecimal getvIncome() {
        return vIncome == null ? new BigDecimal( 0 ) : vIncome;
    }

    public void setvIncome( BigDecimal vIncome ) {
        this.vIncome = vIncome;
    }

    public BigDecimal getAdmachineAdIncome() {
        return admachineAdIncome == null ? new BigDecimal( 0 ) : admachineAdIncome;
    }

    public void setAdmachineAdIncome( BigDecimal admachineAdIncome ) {
        this.admachineAdIncome = admachineAdIncome;
    }

    public BigDecimal getGroupBuyIncome() {
        return groupBuyIncome == null ? new BigDecimal( 0 ) : groupBuyIncome;
    }

    public void setGroupBuyIncome( BigDecimal groupBuyIncome ) {
        this.groupBuyIncome = groupBuyIncome;
    }
}
