/*
 * Serializable bean that carries a goods-list query: a page number and size plus optional filters
 * and sort keys. Each value is held as set and read back through plain accessors.
 */
package com.pellatra.core.common.page.request;

import java.io.Serializable;

/**
 * 商品列表请求
 */
public class GoodsPageRequest implements Serializable {
    /**
     * A primitive int, so an unset page number reads as 0; the filters below are boxed and stay
     * null until set.
     */
    private int pageNo;
    /**
     * Also a primitive int, which reads as 0 when it is never set.
     */
    private int pageSize;
    /**
     * A boxed Boolean, so this filter can be left null as well as set to true or false.
     */
    private Boolean display;
    private Long sellerStoreId;
    private Long goodsClassId;
    private Long brandId;
    /**
     * Stored exactly as given, with no trimming or empty check.
     */
    private String goodsName;
    /**
     * Held as a String, while sortAddTime is a Boolean; the values it takes come from callers.
     */
    private String sortPrice;
    private Boolean sortAddTime;
    private Boolean useIntegral;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public Boolean getDisplay() {
        return display;
    }

    public void setDisplay(Boolean display) {
        this.display = display;
    }

    public Long getSellerStoreId() {
        return sellerStoreId;
    }

    public void setSellerStoreId(Long sellerStoreId) {
        this.sellerStoreId = sellerStoreId;
    }

    public Long getGoodsClassId() {
        return goodsClassId;
    }

    public void setGoodsClassId(Long goodsClassId) {
        this.goodsClassId = goodsClassId;
    }

    public Long getBrandId() {
        return brandId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSortPrice() {
        return sortPrice;
    }

    public void setSortPrice(String sortPrice) {
        this.sortPrice = sortPrice;
    }

    public Boolean getSortAddTime() {
        return sortAddTime;
    }

    public void setSortAddTime(Boolean sortAddTime) {
        this.sortAddTime = sortAddTime;
    }

    public Boolean getUseIntegral() {
        return useIntegral;
    }

    public void setUseIntegral(Boolean useIntegral) {
        this.useIntegral = useIntegral;
    }
}
