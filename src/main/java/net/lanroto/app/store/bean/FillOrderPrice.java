/*
 * Price breakdown used to fill an order: original, discounted, shipping and cash-to-pay amounts,
 * plus two nested points bodies. Amount getters return BigDecimal.ZERO for null. The nested bodies
 * and their first two values have no default. Both classes implement Serializable, so the whole
 * breakdown serializes together.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class FillOrderPrice implements Serializable {

    public BigDecimal originalPrice;
    public BigDecimal discountedPrice;
    public BigDecimal shipPrice;
    public ExchangePriceBody exchange;
    public ExchangePriceBody packageIntegralPrice;
    /**
     * 实际支付现金
     */
    public BigDecimal payPrice;


    /**
     * BigDecimal.ZERO is a shared immutable constant, so returning it allocates nothing and
     * callers cannot change it.
     */
    public BigDecimal getOriginalPrice() {
        return originalPrice == null ? BigDecimal.ZERO : originalPrice;
    }

    public void setOriginalPrice( BigDecimal originalPrice ) {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getDiscountedPrice() {
        return discountedPrice == null ? BigDecimal.ZERO : discountedPrice;
    }

    public void setDiscountedPrice( BigDecimal discountedPrice ) {
        this.discountedPrice = discountedPrice;
    }

    /**
     * Returns null when no exchange body was set, so callers must check before they read its
     * fields.
     */
    public ExchangePriceBody getExchange() {
        return exchange;
    }

    public void setExchange( ExchangePriceBody exchange ) {
        this.exchange = exchange;
    }

    public ExchangePriceBody getPackageIntegralPrice() {
        return packageIntegralPrice;
    }

    public void setPackageIntegralPrice( ExchangePriceBody packageIntegralPrice ) {
        this.packageIntegralPrice = packageIntegralPrice;
    }

    public BigDecimal getShipPrice() {
        return shipPrice == null ? BigDecimal.ZERO : shipPrice;
    }

    public void setShipPrice( BigDecimal shipPrice ) {
        this.shipPrice = shipPrice;
    }

    public BigDecimal getPayPrice() {
        return payPrice == null ? BigDecimal.ZERO : payPrice;
    }

    public void setPayPrice( BigDecimal payPrice ) {
        this.payPrice = payPrice;
    }

    /**
     * This is a non-static inner class, so each instance holds a reference to an enclosing
     * FillOrderPrice. Java serialization writes that outer object along with it, and creating an
     * instance needs an outer one.
     */
    public class ExchangePriceBody implements Serializable {
        public BigDecimal userIntegral;
        public BigDecimal goodsIntegral;
        /**
         * 购买包邮商品所需额外通宝数量
         */
        public BigDecimal goodsCountIntegral;

        /**
         * No default here: userIntegral and goodsIntegral can come back null, while
         * getGoodsCountIntegral falls back to zero.
         */
        public BigDecimal getUserIntegral() {
            return userIntegral;
        }

        public void setUserIntegral( BigDecimal userIntegral ) {
            this.userIntegral = userIntegral;
        }

        public BigDecimal getGoodsIntegral() {
            return goodsIntegral;
        }

        public void setGoodsIntegral( BigDecimal goodsIntegral ) {
            this.goodsIntegral = goodsIntegral;
        }

        public BigDecimal getGoodsCountIntegral() {
            return goodsCountIntegral == null ? BigDecimal.ZERO : goodsCountIntegral;
        }

        public void setGoodsCountIntegral( BigDecimal goodsCountIntegral ) {
            this.goodsCountIntegral = goodsCountIntegral;
        }
    }
}
