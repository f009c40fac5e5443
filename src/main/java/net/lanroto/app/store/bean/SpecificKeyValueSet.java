/*
 * Serializable wrapper for the list of GoodsKey entries of one goods item, held by reference as
 * given.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品规格和值
 */
public class SpecificKeyValueSet implements Serializable {

    /**
     *当前商品的所有型号
     */
    public List<GoodsKey> goodsKeys;

    /**
     * Fixed serial id; changing it breaks reading earlier serialized instances.
     */
    public static final long serialVersionUID = 1759542431621890103L;

    public List<GoodsKey> getGoodsKeys() {
        return goodsKeys;
    }

    public void setGoodsKeys(List<GoodsKey> goodsKeys) {
        this.goodsKeys = goodsKeys;
    }
}
