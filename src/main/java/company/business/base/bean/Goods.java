/*
 * A serializable goods record with public fields and matching getters and setters. Several getters
 * turn null into a default so display code always gets a value: zero counts, 0.00 prices, empty
 * strings, false flags, an empty list or a fixed unit string. Reading a public field directly
 * still yields null, and every setter stores its value unchanged.
 */
package company.business.base.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Default Java serialization writes every non-transient field, including the goodsSku, showSkus
 * and sellerStoreCoupon lists, so their element types take part when a Goods is serialized.
 */
public class Goods implements Serializable{

    public String saleSpots;
    /**
     * 商品id
     */
    public Long id;

    /**
     * 是否显示
     */
    public Boolean isDisplay;

   /**
    * 价格配置比例
    */
    public BigDecimal priceConfigRate;
    /**
     * 逻辑删除
     */
    public Boolean isDelete;

    /**
     * 是否违规下架
     */
    public Boolean goodsViolationStatus;

    /**
     * 是否收藏
     */
    public Boolean isCollect;
    /**
     * 商品名称
     */
    public String goodsName;
    /**
     * 市场价
     */
    public BigDecimal marketPrice;
    /**
     * 商品价格
     */
    public BigDecimal salePrice;
    /**
     * 单位
     */
    public String unit;
    /**
     * 运费
     */
    public BigDecimal shipPrice;
    /**
     * 商品库存
     */
    public Integer goodsStock;
    /**
     * 商家id
     */
    public Long sellerStoreId;
    public String promotion;
    /**
     * 商品说明
     */
    public String remark;
    /**
     * 商品销量
     */
    public Integer saleCount;
    /**
     * 商品分类id
     */
    public Long goodsClassId;
    public String goodsMainPhoto;
    public String goodsDetailPhoto;
    public String className;

    /**
     * getGoodsSku returns this list as stored, possibly null, unlike getShowSkus.
     */
    public List<GoodsSku> goodsSku;
    /**
     * 类型键值对
     */
    public List<SkuKey> showSkus;

    /**
     * 品牌id
     */
    public Long brandId;
    /**
     * 品牌名字
     */
    public String brandName;

    /**
     * 楼层推荐图片
     */
    public String floorPhoto;

    /**
     * 是否可以积分折扣
     */
    public Boolean isUseIntegral;
    public BigDecimal integralPrice;
    public BigDecimal deductibleAmount;

    /**
     * 是否为套餐商品
     */
    public Boolean isLevelPackage;

    public Integer largeCount;
    public String largeName;
    public Integer leastCount;
    public String leastName;

    /**
     * There is no default here, so priceConfigRate can come back null.
     */
    public BigDecimal getPriceConfigRate() {
        return priceConfigRate;
    }

    public void setPriceConfigRate(BigDecimal priceConfigRate) {
        this.priceConfigRate = priceConfigRate;
    }

    public Integer getLargeCount() {
        // Null reads as 0, and getLeastCount follows the same rule, so through the getters an
        // unset count cannot be told apart from 0.
        return largeCount == null ? 0 : largeCount;
    }

    public void setLargeCount(Integer largeCount) {
        this.largeCount = largeCount;
    }

    public String getLargeName() {
        // Null becomes an empty string, and getLeastName does the same, so the result can be
        // concatenated without a null check.
        return largeName == null ? "" : largeName ;
    }

    public void setLargeName(String largeName) {
        this.largeName = largeName;
    }

    public Integer getLeastCount() {
        return leastCount == null ? 0 : leastCount;
    }

    public void setLeastCount(Integer leastCount) {
        this.leastCount = leastCount;
    }

    public String getLeastName() {
        return leastName == null ? "": leastName;
    }

    public void setLeastName(String leastName) {
        this.leastName = leastName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setIsDelete(Boolean isDelete) {
        this.isDelete = isDelete;
    }

    public Boolean getIsDelete() {
        return isDelete;
    }

    public void setIsDisplay(Boolean isDisplay) {
        this.isDisplay = isDisplay;
    }

    public Boolean getIsDisplay() {
        return isDisplay;
    }

    public void setGoodsViolationStatus(Boolean goodsViolationStatus) {
        this.goodsViolationStatus = goodsViolationStatus;
    }

    public Boolean getGoodsViolationStatus() {
        return goodsViolationStatus;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getMarketPrice() {
        // Null market and sale prices, and null shipPrice, default to a new BigDecimal of 0.00
        // with scale 2, so they print as 0.00. integralPrice and deductibleAmount instead default
        // to new BigDecimal(0), with scale 0, which prints as 0.
        return marketPrice == null ? new BigDecimal("0.00") : marketPrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public BigDecimal getSalePrice() {
        return salePrice == null ? new BigDecimal("0.00") : salePrice;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnit() {
        // A null unit returns a fixed default unit string. Callers never see null, but they cannot
        // tell an unset unit from a stored one that equals that default.
        return unit == null ? "件" : unit;
    }

    public void setSaleSpots(String saleSpots) {
        this.saleSpots = saleSpots;
    }

    public String getSaleSpots() {
        return saleSpots;
    }

    public void setShipPrice(BigDecimal shipPrice) {
        this.shipPrice = shipPrice;
    }

    public BigDecimal getShipPrice() {
        return shipPrice == null ? new BigDecimal("0.00") : shipPrice ;
    }

    public void setGoodsStock(Integer goodsStock) {
        this.goodsStock = goodsStock;
    }

    public Integer getGoodsStock() {
        // Missing stock reads as 0, so a check such as getGoodsStock() > 0 treats unset stock the
        // same as none.
        return goodsStock == null ? 0 : goodsStock;
    }

    public void setSellerStoreId(Long sellerStoreId) {
        this.sellerStoreId = sellerStoreId;
    }

    public Long getSellerStoreId() {
        return sellerStoreId;
    }

    public String getPromotion() {
        return promotion;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setSaleCount(Integer saleCount) {
        this.saleCount = saleCount;
    }

    public Integer getSaleCount() {
        // A null saleCount reads as 0, the same rule as stock.
        return saleCount == null ? 0 : saleCount;
    }

    public void setGoodsClassId(Long goodsClassId) {
        this.goodsClassId = goodsClassId;
    }

    public Long getGoodsClassId() {
        return goodsClassId;
    }

    public void setGoodsMainPhoto(String goodsMainPhoto) {
        this.goodsMainPhoto = goodsMainPhoto;
    }

    public String getGoodsMainPhoto() {
        return goodsMainPhoto;
    }

    public void setGoodsDetailPhoto(String goodsDetailPhoto) {
        this.goodsDetailPhoto = goodsDetailPhoto;
    }

    public String getGoodsDetailPhoto() {
        return goodsDetailPhoto;
    }

    public List<GoodsSku> getGoodsSku() {
        return goodsSku;
    }

    public void setGoodsSku(List<GoodsSku> goodsSku) {
        this.goodsSku = goodsSku;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<SkuKey> getShowSkus() {
        // When showSkus is null, each call returns a new ArrayList that is not stored back. Items
        // added to it are lost unless setShowSkus is called with that list.
        return showSkus == null ? new ArrayList<>() : showSkus;
    }

    public void setShowSkus(List<SkuKey> showSkus) {
        this.showSkus = showSkus;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getFloorPhoto() {
        return floorPhoto;
    }

    public void setFloorPhoto(String floorPhoto) {
        this.floorPhoto = floorPhoto;
    }

    public Boolean getCollect() {
        // The accessor names drop the field's "is" prefix, so code that maps getters to fields
        // sees a property named collect while the field is isCollect. A null value reads as false.
        return isCollect == null ? false : isCollect;
    }

    public void setCollect(Boolean collect) {
        isCollect = collect;
    }

    public Boolean getUseIntegral() {
        // Same rule as getCollect: useIntegral maps to isUseIntegral, and null reads as false.
        return isUseIntegral == null ? false : isUseIntegral;
    }

    public void setUseIntegral(Boolean useIntegral) {
        isUseIntegral = useIntegral;
    }

    public BigDecimal getIntegralPrice() {
        // integralPrice defaults to scale 0, not to 0.00 as the other price getters do.
        return integralPrice == null ? new BigDecimal(0) : integralPrice;
    }

    public void setIntegralPrice(BigDecimal integralPrice) {
        this.integralPrice = integralPrice;
    }

    public BigDecimal getDeductibleAmount() {
        return deductibleAmount == null ? new BigDecimal(0) : deductibleAmount;
    }

    public void setDeductibleAmount(BigDecimal deductibleAmount) {
        this.deductibleAmount = deductibleAmount;
    }

    public Boolean getPackage() {
        // package maps to the field isLevelPackage, and null reads as false.
        return isLevelPackage == null ? false : isLevelPackage;
    }

    public void setPackage(Boolean aPackage) {
        isLevelPackage = aPackage;
    }

    /**
     * 店铺优惠券
     */
    public List<SellerStoreCoupon> sellerStoreCoupon;

    public List<SellerStoreCoupon> getSellerStoreCoupon() {
        return sellerStoreCoupon;
    }

}
