/*
 * Groups the cart lines of one store under its name, with a checked flag for the whole store
 * group.
 */
package net.lanroto.app.store.bean.ex;

import java.io.Serializable;
import java.util.List;

import net.lanroto.app.store.bean.GoodsCart;

/**
 * 购物车中一个门店的商品
 */
public class GoodsCartShow implements Serializable {
    private String storeName;
    /**
     * A primitive boolean, so a new group starts unchecked.
     */
    private boolean checked;
    private List<GoodsCart> goodsCarts;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this group.
     */
    public List<GoodsCart> getGoodsCarts() {
        return goodsCarts;
    }

    public void setGoodsCarts(List<GoodsCart> goodsCarts) {
        this.goodsCarts = goodsCarts;
    }
}
