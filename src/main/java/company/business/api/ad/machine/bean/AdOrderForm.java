/*
 * Serializable entry pairing an ad status id with a machine id and store name; MachineAdDetail
 * holds a list of these. All fields are boxed or strings and may be null.
 */
package company.business.api.ad.machine.bean;

import java.io.Serializable;

/**
 * 一条广告投放到的一台广告机
 */
public class AdOrderForm implements Serializable {

    public Long adStatusId;
    public Long admachineId;
    public String storeName;

    public Long getAdStatusId() {
        return adStatusId;
    }

    public void setAdStatusId(Long adStatusId) {
        this.adStatusId = adStatusId;
    }

    public Long getAdmachineId() {
        return admachineId;
    }

    public void setAdmachineId(Long admachineId) {
        this.admachineId = admachineId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
