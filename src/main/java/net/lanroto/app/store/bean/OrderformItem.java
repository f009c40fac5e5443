/*
 * One line of an order: the goods bought, how many, the actual and original amounts, shipping cost
 * and packing details. Money getters return a fresh 0.00 and count getters return 0 when the value
 * is unset, so callers can total items without null checks; identity and text fields pass through
 * unchanged.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 订单项
 */
public class OrderformItem implements Serializable {
	/**
	 * Fixed serial id; changing it breaks reading earlier serialized items.
	 */
	public static final long serialVersionUID = 1L;
	/**
     * 主键
     */
    public Long id;
    /**
     * 订单项编号
     */
    public Long itemId;
    /**
     * 实际总金额
     */
    public BigDecimal totalPrice;
    /**
     * 原始总金额
     */
    public BigDecimal originalPrice;
    
    /**
     * 购买数量
     */
    public Integer goodsCount;
    /**
     * 商品编号
     */
    public Long goodsId;
    /**
     * 商品sku唯一编码
     */
    public String goodsSku;
    /**
     * 运费
     */
    public BigDecimal shipPrice;
    /**
     * 商品名称
     */
    public String goodsName;
    /**
     * 商品图片
     */
    public String goodsPhoto;
    /**
     * 商户编号
     */
    public Long storeId;
    /**
     * 打包类别
     */
    public String packingName;
    /**
     * 打包数量
     */
    public Integer packingCount;


    public String getPackingName() {
        return packingName;
    }

    public void setPackingName(String packingName) {
        this.packingName = packingName;
    }

    /**
     * Unset packing count reads as 0, so it adds nothing when summed.
     */
    public Integer getPackingCount() {
        return packingCount == null?0:packingCount;
    }

    public void setPackingCount(Integer packingCount) {
        this.packingCount = packingCount;
    }

    public void setId(Long id){
        this.id = id;
    }
    public Long getId(){
        return id;
    }
    public void setTotalPrice(BigDecimal totalPrice){
        this.totalPrice = totalPrice;
    }
    public BigDecimal getTotalPrice(){
        // Unset amount reads as a fresh 0.00; e.g. summing items holding 12.50 and null gives
        // 12.50 instead of a NullPointerException.
        return totalPrice==null?new BigDecimal("0.00"):totalPrice;
    }
    public void setOriginalPrice(BigDecimal originalPrice){
        this.originalPrice = originalPrice;
    }
    public BigDecimal getOriginalPrice(){
        // Same default rule as getTotalPrice for the original amount.
        return originalPrice==null?new BigDecimal("0.00"):originalPrice;
    }
    public void setGoodsCount(Integer goodsCount) {
        this.goodsCount = goodsCount;
    }
    public Integer getGoodsCount() {
        // Unset quantity reads as 0, so an item with no count looks the same as one with zero
        // bought.
        return goodsCount==null?0:goodsCount;
    }
    public void setGoodsId(Long goodsId){
        this.goodsId = goodsId;
    }
    public Long getGoodsId(){
        return goodsId;
    }
    public void setGoodsSku(String goodsSku){
        this.goodsSku = goodsSku;
    }
    public String getGoodsSku(){
        return goodsSku;
    }
    public void setShipPrice(BigDecimal shipPrice){
        this.shipPrice = shipPrice;
    }
    public BigDecimal getShipPrice(){
        // Unset shipping reads as 0.00, keeping two decimals in any sum.
        return shipPrice==null?new BigDecimal("0.00"):shipPrice;
    }
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
    public String getGoodsName() {
        return goodsName;
    }
    public void setGoodsPhoto(String goodsPhoto){
        this.goodsPhoto = goodsPhoto;
    }
    public String getGoodsPhoto(){
        return goodsPhoto;
    }

    /**
     * Passed through with no default; it can be null even when id is set, as the two are stored
     * separately.
     */
    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }
}
