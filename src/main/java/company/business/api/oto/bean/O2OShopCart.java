/*
 * One goods line in a cart or an order: the element type of O2OOrderForm.items and
 * O2OShopCartResponse.items, and the result of addCart. totalPrice is the subtotal for the line
 * and goodsExchangePrice its voucher deduction.
 */
package company.business.api.oto.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * O2O购物车商品
 */
public class O2OShopCart implements Serializable {

    // 商品名称
    public String goodsName;
    // 数量
    public Integer goodsCount;
    // 小计
    public BigDecimal totalPrice;
    // 商品图片
    public String goodsPhoto;
    // 兑换券抵扣
    public BigDecimal goodsExchangePrice;

    /**
     * Read-only in this class, as is goodsExchangePrice; both are filled only from responses.
     */
    public String getGoodsPhoto() {
        return goodsPhoto;
    }

    public BigDecimal getGoodsExchangePrice() {
        return goodsExchangePrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Boxed, so it is null when absent; check before unboxing.
     */
    public Integer getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(Integer goodsCount) {
        this.goodsCount = goodsCount;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }
}
