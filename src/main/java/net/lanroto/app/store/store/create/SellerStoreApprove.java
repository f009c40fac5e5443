package net.lanroto.app.store.store.create;

import java.io.Serializable;

/**
 * Serializable approval record. Keeping serialVersionUID fixed at 1 lets earlier serialized forms
 * still deserialize while the fields stay compatible.
 */
public class SellerStoreApprove implements Serializable {
    public static final long serialVersionUID = 1L;

    public Long id;
    public String addTime;
    public Long storeId;
    public String approveTime;
    public Long approveState;
    public String approveContext;

    /**
     * @param id the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

    /**
     * @param addTime the addTime to set
     */
    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    /**
     * @return the addTime
     */
    public String getAddTime() {
        return addTime;
    }

    /**
     * @param storeId the storeId to set
     */
    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    /**
     * @return the storeId
     */
    public Long getStoreId() {
        return storeId;
    }

    /**
     * @param approveTime the approveTime to set
     */
    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }

    /**
     * @return the approveTime
     */
    public String getApproveTime() {
        return approveTime;
    }

    /**
     * @param approveState the approveState to set
     */
    public void setApproveState(Long approveState) {
        this.approveState = approveState;
    }

    /**
     * @return the approveState
     */
    public Long getApproveState() {
        // A missing state reads as -1 instead of null, so callers can compare it against long
        // values without unboxing null. For example, after setApproveState(null),
        // getApproveState() returns -1.
        return approveState == null ? -1L : approveState;
    }

    /**
     * @param approveContext the approveContext to set
     */
    public void setApproveContext(String approveContext) {
        this.approveContext = approveContext;
    }

    /**
     * @return the approveContext
     */
    public String getApproveContext() {
        return approveContext;
    }
}
