/*
 * Holds one record as a serializable bean of two BigDecimal amounts and four strings, each with a
 * getter and setter. The class computes nothing, so any relation between price and deductPrice is
 * up to whoever fills it.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 会员卡领取/使用记录
 */
public class MembershipCardUser implements Serializable {
    private String addTime;
    /**
     * Kept separate from price; the class never combines the two, and either may be null.
     */
    private BigDecimal deductPrice;
    private String nickName;
    private String orderNumber;
    private BigDecimal price;
    /**
     * A raw string passed through unchanged; nothing here checks its form.
     */
    private String userPhoto;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public BigDecimal getDeductPrice() {
        return deductPrice;
    }

    public void setDeductPrice(BigDecimal deductPrice) {
        this.deductPrice = deductPrice;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }
}
