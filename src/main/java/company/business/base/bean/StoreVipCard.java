/*
 * Serializable bean for a VIP card on sale at a store: title, picture, description, price, level,
 * duration and sales count. Count and flag fields are wrapper types that may be null. Their
 * getters turn null into 0 or false, so callers get primitives.
 */
package company.business.base.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A paid VIP card a store sells: its level, price, picture and the days it lasts.
 */
public class StoreVipCard implements Serializable {

    public Integer buyNum;
    public String cardImg;
    public String description;
    public Integer effectiveDays;
    public Boolean enable;
    public Long id;
    /**
     * Kept as BigDecimal and returned as is, so it is null when absent.
     */
    public BigDecimal price;
    public String subStoreName;
    public Integer level;
    public Long storeId;
    public Long subStoreId;
    public String title;

    /**
     * A null buyNum reads as 0. effectiveDays below follows the same rule.
     */
    public int getBuyNum() {
        return buyNum == null ? 0 : buyNum;
    }

    public String getCardImg() {
        return cardImg;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getEffectiveDays() {
        return effectiveDays == null ? 0 : effectiveDays;
    }

    /**
     * A null enable reads as false, so a card without the flag counts as disabled.
     */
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

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getSubStoreName() {
        return subStoreName;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public void setSubStoreId(Long subStoreId) {
        this.subStoreId = subStoreId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
