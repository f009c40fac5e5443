package net.lanroto.app.store.group.buying;

/**
 * Lists the status codes of a user's group-buying order and maps each code to its display text.
 */
public class GroupBuyingUserOrderState {

    // 已付款待发货
    public static final int HAS_BEEN_PAY = 20;

    // 商家已发货待收货
    public static final int HAS_BEEN_SHIPPED = 30;

    // 已收货
    public static final int HAVE_THE_GOODS = 40;

    // 已收货
    public static final int HAVE_BEEN_EVALUATE = 50;

    public static final int COMPLETED = 60;

    // 抢购失败
    public static final int GROUP_BUYING_FAIL = 55;


    /**
     * Codes 40, 50 and 60 share the text "已收货"; e.g. 50 and 60 display the same, and unknown codes
     * give "".
     */
    public static String description(int state) {
        switch (state) {
            case HAS_BEEN_PAY:
                return "待发货";
            case HAS_BEEN_SHIPPED:
                return "待收货";
            case HAVE_THE_GOODS:
            case HAVE_BEEN_EVALUATE:
            case COMPLETED:
                return "已收货";
            case GROUP_BUYING_FAIL:
                return "抢购失败";
            default:
                return "";
        }
    }
}
