package net.lanroto.app.store.group.buying;

/**
 * Lists the campaign status codes and maps a code to its display text, with two statuses worded
 * differently when the goods are the store's own.
 */
public class GroupBuyingState {

    public static final int WAITING = 0;
    /**
     * 10 sits outside the 0 to 6 run of the other codes, so code that checks statuses by range
     * must treat it separately.
     */
    public static final int ALL_ITEM_ORDER_COMPLETE = 10;
    public static final int ONGOING = 1;
    public static final int COMPLETE = 2;
    public static final int CANCEL = 3;
    public static final int FAIL = 4;
    public static final int HAS_BEEN_SHIPPED = 5;
    public static final int HAVE_THE_GOODS = 6;

    /**
     * goodsType is consulted only for HAS_BEEN_SHIPPED and HAVE_THE_GOODS; e.g. state 5 with
     * goodsType 10 gives "拼购成功，等待确认备货完成", while state 5 with 20 or 30 gives "拼购成功，货品已发出".
     */
    public static String description(int state, int goodsType) {
        switch (state) {
            case WAITING:
                return "等待发布";
            case ALL_ITEM_ORDER_COMPLETE:
                return "拼购成功，所有用户已收货";
            case ONGOING:
                return "拼购进行中";
            case COMPLETE:
                return "拼购成功，等待发货";
            case CANCEL:
                return "拼购取消";
            case FAIL:
                return "拼购失败";
            case HAS_BEEN_SHIPPED:
                // 当拼购商品全部是店铺自营商品时，显示状态为拼购成功，等待确认备货完成
                if (goodsType == GroupBuyingKey.GroupBuyingGoodsTypeData.STORE_SELF_GOODS) {
                    return "拼购成功，等待确认备货完成";
                }
                return "拼购成功，货品已发出";
            case HAVE_THE_GOODS:
                // 当拼购商品全部是店铺自营商品时，显示状态为拼购成功，已确认备货完成
                if (goodsType == GroupBuyingKey.GroupBuyingGoodsTypeData.STORE_SELF_GOODS) {
                    return "拼购成功，已确认备货完成";
                }
                return "拼购成功，商家已收货";
            default:
                // Any other code yields an empty string.
                return "";
        }
    }


}
