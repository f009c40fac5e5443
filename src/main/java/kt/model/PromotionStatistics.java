/*
 * One period's earnings statistics: an order count and estimated earnings, both plain ints.
 */
package kt.model;

/**
 * 赚钱统计
 */
public class PromotionStatistics {
    /**
     * 订单数
     */
    public int orderNum;

    /**
     * 预估赚钱
     */
    public int promotionAmount;

    public int getOrderNum() {
        return orderNum;
    }

    public int getPromotionAmount() {
        return promotionAmount;
    }
}
