/*
 * Pairs a Long id with a className; StoreV2Api.storeCategory returns a list of these inside a
 * BaseEntity.
 */
package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 门店类目
 */
public class SellerStoreClass implements Serializable {
    private Long id;
    private String className;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
