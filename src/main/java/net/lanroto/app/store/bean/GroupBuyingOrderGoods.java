/*
 * Holds one goods line of a group-buying order: ids, name, SKU, photo, count, status and prices. A
 * null status, count or total price reads as -1, 0 or zero, and isSuccessGoods judges the line by
 * its status.
 */
package net.lanroto.app.store.bean;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 拼购商品
 */
@Getter
@Setter
public class GroupBuyingOrderGoods {

    public Long      id;
    public Long      groupBuyGoodsId;
    public Long      orderNumber;
    public String    addTime;
    public String    goodsName;
    public String    goodsSku;
    public String    goodsPhoto;
    public Integer   goodsCount;
    // 拼购状态
    public Integer   status;
    public BigDecimal totalPrice;
    public BigDecimal exchangePrice;
    public BigDecimal goodsExchangePrice;
    public Integer sourceGoodsType;


    public Integer getStatus() {
        return status == null ? -1 : status;
    }

    public Integer getGoodsCount() {
        return goodsCount == null ? 0 : goodsCount;
    }
    public BigDecimal getTotalPrice() {
        return totalPrice == null ? BigDecimal.ZERO : totalPrice;
    }

    // 状态为 20、30、40、50、60 时视为拼购成功
    public boolean isSuccessGoods() {
        // Uses getStatus, so a null status becomes -1 and yields false instead of failing on
        // unboxing. For example, 40 returns true, while 10 or 25 returns false.
        int status = getStatus();
        return (status == 20 || status == 30 || status == 40 || status == 50 || status == 60);
    }
}
