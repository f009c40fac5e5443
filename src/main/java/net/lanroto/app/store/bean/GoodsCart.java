/*
 * One shopping cart line: the goods, SKU, store and user it belongs to, plus its count, price,
 * display text, selection flag and packing details. The getters for count, packing count, price
 * and the selection flag give defaults for null. Identifiers and text come back as stored. The
 * class is Serializable with a fixed version id.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class GoodsCart implements Serializable {
    /**
     * A fixed id keeps serialized instances readable across builds, as long as the fields stay
     * compatible.
     */
    public static final long serialVersionUID = 1L;

    public Long id;
    public String goodsSku;
    public Long goodsId;
    public Long storeId;
    public Integer goodsCount;
    public Long userId;
    public String goodsName;
    public BigDecimal price;
    public String storeName;
    public String goodsSkuInfo;
    public String goodsPhoto;

    /**
     * Boxed, so it can be absent. Read it through isCheck() to get false instead of null.
     */
    public Boolean isCheck;
    /**
     * 商品多规格
     */
    public String packingName;
    /**
     * Paired with packingName. getPackingCount returns 0 when it is unset.
     */
    public Integer packingCount;
    /**
     * 0通用 1大单 2小单
     */
    public Integer directBuy;

    public String getPackingName() {
        return packingName;
    }

    public Integer getPackingCount() {
        return packingCount == null ? 0 : packingCount;
    }

    public void setPackingCount( Integer packingCount ) {
        this.packingCount = packingCount;
    }

    public void setPackingName( String packingName ) {
        this.packingName = packingName;
    }

    public void setId( Long id ) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setGoodsId( Long goodsId ) {
        this.goodsId = goodsId;
    }

    public Long getGoodsId() {
        return goodsId;
    }

    public void setGoodsCount( Integer goodsCount ) {
        this.goodsCount = goodsCount;
    }

    /**
     * A null count reads as 0, so arithmetic on the line treats it as empty rather than throwing.
     */
    public Integer getGoodsCount() {
        return goodsCount == null ? 0 : goodsCount;
    }

    public void setGoodsSku( String goodsSku ) {
        this.goodsSku = goodsSku;
    }

    public String getGoodsSku() {
        return goodsSku;
    }

    public void setUserId( Long userId ) {
        this.userId = userId;
    }

    public Long getUserId() {
        return userId;
    }

    /**
     * Falls back to "0.00", which has scale 2, so a missing price still prints with two decimals.
     * Example: a null price multiplied by a count of 3 gives 0.00.
     */
    public BigDecimal getPrice() {
        return price == null ? new BigDecimal( "0.00" ) : price;
    }

    public void setPrice( BigDecimal price ) {
        this.price = price;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName( String goodsName ) {
        this.goodsName = goodsName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName( String storeName ) {
        this.storeName = storeName;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId( Long storeId ) {
        this.storeId = storeId;
    }

    public String getGoodsSkuInfo() {
        return goodsSkuInfo;
    }

    public void setGoodsSkuInfo( String goodsSkuInfo ) {
        this.goodsSkuInfo = goodsSkuInfo;
    }

    /**
     * Returns a Boolean that is never null. The conditional unboxes the field, and a null flag
     * gives false.
     */
    public Boolean isCheck() {
        return isCheck == null ? false : isCheck;
    }

    public void setCheck( Boolean check ) {
        isCheck = check;
    }

    public String getGoodsPhoto() {
        return goodsPhoto;
    }

    public void setGoodsPhoto( String goodsPhoto ) {
        this.goodsPhoto = goodsPhoto;
    }

    /**
     * Unlike the other Integer getters, this returns null when directBuy is unset.
     */
    public Integer getDirectBuy() {
        return directBuy;
    }

    public void setDirectBuy( Integer directBuy ) {
        this.directBuy = directBuy;
    }
}
