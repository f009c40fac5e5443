/*
 * One GuBao log entry, returned singly by the ad reward call and in pages by the log call.
 */
package company.business.api.packag.team.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 谷宝记录
 */
public class GuBaoLog implements Serializable {
    /**
     * Private, unlike the public fields of the other beans; reached only through its getter and
     * setter, and null when absent.
     */
    private BigDecimal counts;

    public BigDecimal getCounts() {
        return counts;
    }

    public void setCounts(BigDecimal counts) {
        this.counts = counts;
    }
}
