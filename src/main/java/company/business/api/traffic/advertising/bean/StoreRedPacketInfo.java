/*
 * Serializable totals of a store's red packet account, read and written as a plain bean through
 * its getters and setters.
 */
package company.business.api.traffic.advertising.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 店铺红包账户
 */
public class StoreRedPacketInfo implements Serializable {

    /**
     * The money totals are BigDecimal so sums stay exact, and their getters return null, not zero,
     * while unset.
     */
    private BigDecimal totalTaxCreditFee;
    private BigDecimal totalRedPacketFee;
    /**
     * Integer rather than int, so an unset count reads as null.
     */
    private Integer totalVisibleCount;

    public BigDecimal getTotalTaxCreditFee() {
        return totalTaxCreditFee;
    }

    public void setTotalTaxCreditFee(BigDecimal totalTaxCreditFee) {
        this.totalTaxCreditFee = totalTaxCreditFee;
    }

    public BigDecimal getTotalRedPacketFee() {
        return totalRedPacketFee;
    }

    public void setTotalRedPacketFee(BigDecimal totalRedPacketFee) {
        this.totalRedPacketFee = totalRedPacketFee;
    }

    public Integer getTotalVisibleCount() {
        return totalVisibleCount;
    }

    public void setTotalVisibleCount(Integer totalVisibleCount) {
        this.totalVisibleCount = totalVisibleCount;
    }
}
