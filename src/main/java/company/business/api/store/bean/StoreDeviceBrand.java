/*
 * Serializable bean pairing a Long id with a name through a getter and setter each; both are null
 * until set.
 */
package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 设备品牌
 */
public class StoreDeviceBrand implements Serializable {
    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
