/*
 * Holds the audit status codes for group-buying goods and maps them to the labels shown in lists.
 */
package net.lanroto.app.store.group.buying.goods;

public class GroupBuyingGoodsState {
    public static final int IN_REVIEW = 0;      //审核状态：0：审核中
    public static final int SUCCESS = 1;        //1：审核成功
    public static final int REFUSE = 2;         //2：审核拒绝

    /**
     * SUCCESS and any unknown code map to an empty string, because approved items show no audit
     * label.
     */
    public static String description(int state) {
        switch (state) {
            case IN_REVIEW:
                return "审核中";
            case REFUSE:
                return "审核拒绝";
            default:
                return "";
        }
    }
}
