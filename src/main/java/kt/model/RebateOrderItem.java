/*
 * One rebate order row: goods name and image, order id, amount, status, commission, subsidy,
 * platform icon and name, and creation time.
 */
package kt.model;

public class RebateOrderItem {
    /**
     * 时间
     */
    public long createTime;
    /**
     * 商品名称
     */
    public String goodsName;
    /**
     * 商品图片链接
     */
    public String goodsThumbnailUrl;
    /**
     * 订单ID
     */
    public String id;
    /**
     * 订单金额
     */
    public int orderAmount;
    /**
     * 订单状态
     */
    public String orderStatus;
    /**
     * 佣金
     */
    public int promotionAmount;
    /**
     * 补贴
     */
    public int subsidyAmount;
    /**
     * 平台ICON
     */
    public String typeIcon;
    /**
     * 平台名称
     */
    public String typePlatformName;
    /**
     * The status description, sort value, type, sub type and live user nickname have no getters,
     * so readers use the public fields.
     */
    public String orderStatusDesc;
    public String sortValue;

    public String type;
    public String subType;
    public String liveUserNickName;

    /**
     * A long, so millisecond timestamps fit, though this class fixes no unit.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsThumbnailUrl() {
        return goodsThumbnailUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * Order, commission and subsidy amounts are ints with no stated unit, and all read 0 when
     * never set.
     */
    public int getOrderAmount() {
        return orderAmount;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getPromotionAmount() {
        return promotionAmount;
    }

    public int getSubsidyAmount() {
        return subsidyAmount;
    }

    public String getTypeIcon() {
        return typeIcon;
    }

    public String getTypePlatformName() {
        return typePlatformName;
    }
}
