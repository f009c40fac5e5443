/*
 * Groups cart lines by store. shoppingCartList returns a list of these, each pairing a store id
 * and name with that store's O2OShopCart lines.
 */
package company.business.api.oto.bean;

import java.io.Serializable;
import java.util.List;

/**
 * O2O购物车(按门店)
 */
public class O2OShopCartResponse implements Serializable {

    public Long storeId;
    public String storeName;
    public List<O2OShopCart> items;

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

    /**
     * Returns the field itself, which may be null when the response omits it.
     */
    public List<O2OShopCart> getItems() {
        return items;
    }

    public void setItems(List<O2OShopCart> items) {
        this.items = items;
    }
}
