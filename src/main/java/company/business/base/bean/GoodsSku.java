/*
 * Holds one sale unit of a goods; its number getters replace null, so callers never get null for
 * price, stock or sales count.
 */
package company.business.base.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One sale unit of a goods: its key:value pairs (skuInfo, e.g. "1:3,2:5"), price, stock and photo.
 */
public class GoodsSku implements Serializable {

    public String skuInfo;
    public BigDecimal skuPrice;
    public Integer skuStock;
    public Integer skuSaleCount;
    public String goodsSkuPhoto;

    public String getSkuInfo() {
        return skuInfo;
    }

    public BigDecimal getSkuPrice() {
        // A missing price becomes a new BigDecimal("0.00") with scale 2 on each call, so it prints
        // as 0.00 rather than 0.
        return skuPrice == null ? new BigDecimal("0.00") : skuPrice;
    }

    public int getSkuStock() {
        return skuStock == null ? 0 : skuStock;
    }

    public int getSkuSaleCount() {
        return skuSaleCount == null ? 0 : skuSaleCount;
    }

    public String getGoodsSkuPhoto() {
        return goodsSkuPhoto;
    }
}
