/*
 * Serializable store entry of a team, holding the store id and name, so it can be put into an
 * Android Bundle or Intent.
 */
package company.business.api.team.bean;

import java.io.Serializable;

/**
 * 团队门店
 */
public class TeamStore implements Serializable {
    /**
     * A boxed Long, so an unset id reads as null rather than 0.
     */
    private Long storeId;
    private String storeName;

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
