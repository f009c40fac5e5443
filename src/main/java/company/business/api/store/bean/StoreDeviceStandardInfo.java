/*
 * Holds one device's data together with a list of progress steps, each a nested
 * StoreDeviceStandardProgress. The outer class has a getter and setter per field. The nested class
 * has getters only, so outside code can read its two strings but not assign them.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 设备达标返现
 */
public class StoreDeviceStandardInfo implements Serializable {
    private String deviceName;
    private String deviceNumber;
    private BigDecimal devicePrice;
    private String refundContext;
    /**
     * refundType and rewardType are boxed Integers, so either may be null and should be compared
     * with equals rather than ==.
     */
    private Integer refundType;
    private Integer rewardType;
    /**
     * May be null or empty; the class substitutes no empty list.
     */
    private List<StoreDeviceStandardProgress> rewardDetails;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public BigDecimal getDevicePrice() {
        return devicePrice;
    }

    public void setDevicePrice(BigDecimal devicePrice) {
        this.devicePrice = devicePrice;
    }

    public String getRefundContext() {
        return refundContext;
    }

    public void setRefundContext(String refundContext) {
        this.refundContext = refundContext;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public void setRefundType(Integer refundType) {
        this.refundType = refundType;
    }

    public Integer getRewardType() {
        return rewardType;
    }

    public void setRewardType(Integer rewardType) {
        this.rewardType = rewardType;
    }

    public List<StoreDeviceStandardProgress> getRewardDetails() {
        return rewardDetails;
    }

    public void setRewardDetails(List<StoreDeviceStandardProgress> rewardDetails) {
        this.rewardDetails = rewardDetails;
    }

    /** One step of the reward progress. */
    public static class StoreDeviceStandardProgress implements Serializable {
        /**
         * StoreDeviceStandardProgress is a static nested class, so it needs no outer instance. It
         * implements Serializable because otherwise Java serialization of the outer list would
         * fail with NotSerializableException.
         */
        private String keyName;
        /** "current,target" */
        private String keyValue;

        public String getKeyName() {
            return keyName;
        }

        public String getKeyValue() {
            return keyValue;
        }
    }
}
