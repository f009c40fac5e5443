/*
 * Holds a store's online-order settings as a serializable bean with boxed fields. The flag getters
 * turn null into false and the count getters turn null into 0, while the price and text getters
 * return null unchanged. openOnlinePay, openRiderDispatch and onlinePayRefuseContent have getters
 * only; every other field has a getter and setter pair.
 */
package company.business.base.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * How a store takes online orders: opening hours, delivery and post prices and limits, and the state of its online pay and rider applications.
 */
public class O2OStoreConfig implements Serializable {

    public Boolean acceptPost;
    /**
     * Opening and closing times are plain strings, stored and returned with no format check.
     */
    public String closedTime;
    public Integer deliveryDistance;
    public BigDecimal deliveryPrice;
    public Boolean enable;
    public Long id;
    public Boolean lgAcceptOrder;
    public BigDecimal limitPrice;
    public BigDecimal minOrderPrice;
    public String noticeContext;
    public String onlinePayRefuseContent;
    public Integer openOnlinePay;
    public Integer openRiderDispatch;
    public String openTime;
    public BigDecimal packagePrice;
    public BigDecimal postMinOrderPrice;
    public BigDecimal postPrice;

    /**
     * Written as acceptPost == null ? false : acceptPost so a missing flag returns false; a plain
     * return of the Boolean would throw NullPointerException when unboxed. getEnable and
     * getLgAcceptOrder follow the same rule.
     */
    public boolean getAcceptPost() {
        return acceptPost == null ? false : acceptPost;
    }

    public void setAcceptPost(Boolean acceptPost) {
        this.acceptPost = acceptPost;
    }

    public String getClosedTime() {
        return closedTime;
    }

    public void setClosedTime(String closedTime) {
        this.closedTime = closedTime;
    }

    /**
     * A missing distance reads as 0, the same as a real limit of 0.
     */
    public int getDeliveryDistance() {
        return deliveryDistance == null ? 0 : deliveryDistance;
    }

    public void setDeliveryDistance(Integer deliveryDistance) {
        this.deliveryDistance = deliveryDistance;
    }

    /**
     * Prices pass through as sent and may be null, unlike the flags and counts; check before
     * comparing or adding them.
     */
    public BigDecimal getDeliveryPrice() {
        return deliveryPrice;
    }

    public void setDeliveryPrice(BigDecimal deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
    }

    public boolean getEnable() {
        return enable == null ? false : enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public boolean getLgAcceptOrder() {
        return lgAcceptOrder == null ? false : lgAcceptOrder;
    }

    public void setLgAcceptOrder(Boolean lgAcceptOrder) {
        this.lgAcceptOrder = lgAcceptOrder;
    }

    public BigDecimal getLimitPrice() {
        return limitPrice;
    }

    public void setLimitPrice(BigDecimal limitPrice) {
        this.limitPrice = limitPrice;
    }

    public BigDecimal getMinOrderPrice() {
        return minOrderPrice;
    }

    public void setMinOrderPrice(BigDecimal minOrderPrice) {
        this.minOrderPrice = minOrderPrice;
    }

    public String getNoticeContext() {
        return noticeContext;
    }

    public void setNoticeContext(String noticeContext) {
        this.noticeContext = noticeContext;
    }

    public String getOnlinePayRefuseContent() {
        return onlinePayRefuseContent;
    }

    /**
     * Null reads as 0, which O2OConfigApplyState calls NOT_APPLIED; canApply(0) is true, so a
     * config sent without this state lets the store apply. getOpenRiderDispatch follows the same
     * rule.
     */
    public int getOpenOnlinePay() {
        return openOnlinePay == null ? 0 : openOnlinePay;
    }

    public int getOpenRiderDispatch() {
        return openRiderDispatch == null ? 0 : openRiderDispatch;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public BigDecimal getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(BigDecimal packagePrice) {
        this.packagePrice = packagePrice;
    }

    public BigDecimal getPostMinOrderPrice() {
        return postMinOrderPrice;
    }

    public void setPostMinOrderPrice(BigDecimal postMinOrderPrice) {
        this.postMinOrderPrice = postMinOrderPrice;
    }

    public BigDecimal getPostPrice() {
        return postPrice;
    }

    public void setPostPrice(BigDecimal postPrice) {
        this.postPrice = postPrice;
    }
}
