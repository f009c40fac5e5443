/*
 * Serializable bean for a priced package a store sells: display texts, prices, a validity window,
 * a status, and links to a category value and a sub-store. Getters cover the fields shown to
 * users. Total, type, useDay, useTime, classValue and subStoreId have only setters, so within this
 * class they can only be written. The public fields allow direct access either way.
 */
package company.business.base.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A package of goods or services a store sells at one price.
 */
public class StoreProductPackage implements Serializable {

    public String content;
    public Long id;
    /**
     * Both prices are BigDecimal, so an amount such as 99.90 keeps its exact decimal digits, which
     * a double would not.
     */
    public BigDecimal orignPrice;
    public BigDecimal packagePrice;
    public String sharePackageImg;
    public Integer status;
    public String takeDetailDesc;
    public String title;
    public String useDesc;
    public String userTimeDesc;
    /**
     * The validity bounds stay plain strings. Nothing here parses them or checks that start comes
     * before end.
     */
    public String validEndTime;
    public String validStartTime;
    public Integer total;
    public Integer type;
    public String useDay;
    public String useTime;
    /**
     * Same name and type as StoreProductPackageCategory.classValue.
     */
    public Long classValue;
    public Long subStoreId;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public BigDecimal getOrignPrice() {
        return orignPrice;
    }

    public void setOrignPrice(BigDecimal orignPrice) {
        this.orignPrice = orignPrice;
    }

    public BigDecimal getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(BigDecimal packagePrice) {
        this.packagePrice = packagePrice;
    }

    public String getSharePackageImg() {
        return sharePackageImg;
    }

    public void setSharePackageImg(String sharePackageImg) {
        this.sharePackageImg = sharePackageImg;
    }

    /**
     * Unboxes with a default: a package whose status is null reads as 0, so callers comparing
     * against int codes never hit a NullPointerException.
     */
    public int getStatus() {
        return status == null ? 0 : status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTakeDetailDesc() {
        return takeDetailDesc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUseDesc() {
        return useDesc;
    }

    public void setUseDesc(String useDesc) {
        this.useDesc = useDesc;
    }

    public String getUserTimeDesc() {
        return userTimeDesc;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUseDay(String useDay) {
        this.useDay = useDay;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public void setClassValue(Long classValue) {
        this.classValue = classValue;
    }

    public void setSubStoreId(Long subStoreId) {
        this.subStoreId = subStoreId;
    }
}
