/*
 * Serializable goods entry shown inside a floor, with private fields behind plain getters and
 * setters. It carries two photo strings, a BigDecimal sale price, saleSpots as a single string,
 * and brand and class names as text rather than ids.
 */
package company.business.api.common.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 楼层商品
 */
public class FloorGoodsInfo implements Serializable {
    /**
     * id is boxed and stays null when the answer leaves it out.
     */
    private Long id;
    private String goodsName;
    private String goodsMainPhoto;
    private String floorPhoto;
    /**
     * BigDecimal keeps the scale, so 9.90 stays 9.90; compare prices with compareTo, because
     * equals treats 9.9 and 9.90 as different.
     */
    private BigDecimal salePrice;
    private String saleSpots;
    private String brandName;
    private String className;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsMainPhoto() {
        return goodsMainPhoto;
    }

    public void setGoodsMainPhoto(String goodsMainPhoto) {
        this.goodsMainPhoto = goodsMainPhoto;
    }

    public String getFloorPhoto() {
        return floorPhoto;
    }

    public void setFloorPhoto(String floorPhoto) {
        this.floorPhoto = floorPhoto;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    public String getSaleSpots() {
        return saleSpots;
    }

    public void setSaleSpots(String saleSpots) {
        this.saleSpots = saleSpots;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
