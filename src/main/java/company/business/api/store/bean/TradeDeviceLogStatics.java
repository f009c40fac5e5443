/*
 * Serializable counts for device transfers: a total plus separate counts for the src and desc
 * sides, all kept as boxed Integers.
 */
package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 设备划拨统计
 */
public class TradeDeviceLogStatics implements Serializable {
    /**
     * These Integer fields stay null until they are set, so any caller that unboxes them into an
     * int must check for null first or it gets a NullPointerException.
     */
    private Integer totalDeviceCounts;
    private Integer srcDeviceCounts;
    private Integer descDeviceCounts;

    public Integer getTotalDeviceCounts() {
        return totalDeviceCounts;
    }

    public void setTotalDeviceCounts(Integer totalDeviceCounts) {
        this.totalDeviceCounts = totalDeviceCounts;
    }

    public Integer getSrcDeviceCounts() {
        return srcDeviceCounts;
    }

    public void setSrcDeviceCounts(Integer srcDeviceCounts) {
        this.srcDeviceCounts = srcDeviceCounts;
    }

    public Integer getDescDeviceCounts() {
        return descDeviceCounts;
    }

    public void setDescDeviceCounts(Integer descDeviceCounts) {
        this.descDeviceCounts = descDeviceCounts;
    }
}
