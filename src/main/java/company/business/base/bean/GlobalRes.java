/*
 * Carries assorted response values through public fields, plus getters and setters. Two getters,
 * getRedMoney and getActivPrice, replace null with zero. The other getters return the field as
 * stored, and the setters store values unchanged.
 */
package company.business.base.bean;

import java.math.BigDecimal;

public class GlobalRes {

    /**
     * hasBeenOperating and the two counts are primitives, so they read as false and 0 when never
     * set and can never be null.
     */
    public boolean hasBeenOperating;

    /**
     * vip卡数量
     */
    public int vipCardCount;

    public int totalPromoteCount;

    public Integer isAgent;
    public BigDecimal redMoney;

    public String cardPayUrl;
    public BigDecimal activPrice;
    public BigDecimal outLineFeeDiscountRate;

    public BigDecimal getOutLineFeeDiscountRate() {
        return outLineFeeDiscountRate;
    }

    public void setOutLineFeeDiscountRate(BigDecimal outLineFeeDiscountRate) {
        this.outLineFeeDiscountRate = outLineFeeDiscountRate;
    }

    public int getVipCardCount() {
        return vipCardCount;
    }

    public void setVipCardCount(int vipCardCount) {
        this.vipCardCount = vipCardCount;
    }

    public int getTotalPromoteCount() {
        return totalPromoteCount;
    }

    public void setTotalPromoteCount(int totalPromoteCount) {
        this.totalPromoteCount = totalPromoteCount;
    }

    /**
     * isAgent is boxed, so this getter can return null. Unboxing the result into an int would then
     * throw.
     */
    public Integer getIsAgent() {
        return isAgent;
    }

    public void setIsAgent(Integer isAgent) {
        this.isAgent = isAgent;
    }

    public BigDecimal getRedMoney() {
        // A null value becomes a new BigDecimal of 0.00 with scale 2 on each call. That result
        // does not equal BigDecimal.ZERO under equals, even though compareTo gives 0.
        return redMoney == null ? new BigDecimal("0.00") : redMoney;
    }

    public void setRedMoney(BigDecimal redMoney) {
        this.redMoney = redMoney;
    }

    public boolean isHasBeenOperating() {
        return hasBeenOperating;
    }

    public void setHasBeenOperating(boolean hasBeenOperating) {
        this.hasBeenOperating = hasBeenOperating;
    }

    public String getCardPayUrl() {
        return cardPayUrl;
    }

    public void setCardPayUrl(String cardPayUrl) {
        this.cardPayUrl = cardPayUrl;
    }

    public BigDecimal getActivPrice() {
        // Here the null default is BigDecimal.ZERO, which has scale 0, so it prints as "0", while
        // getRedMoney's default prints as "0.00".
        return activPrice == null ? BigDecimal.ZERO : activPrice;
    }

    public void setActivPrice(BigDecimal activPrice) {
        this.activPrice = activPrice;
    }
}
