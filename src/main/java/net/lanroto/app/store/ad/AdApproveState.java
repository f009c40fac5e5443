/*
 * Integer codes for an ad's review and payment state, with description mapping each code to its
 * Chinese display label.
 */
package net.lanroto.app.store.ad;

@Deprecated
public class AdApproveState {

    //审核中
    public static final int IN_REVIEW = 1;
    //审核通过
    public static final int SUCCESS = 2;
    //拒绝
    public static final int REFUSE = 3;
    //等待支付
    public static final int WAIT_PAY = 4;
    //取消
    public static final int CANCEL = 6;
    //广告已撤销
    public static final int UNDONE = 7;

    public static String description(int state) {
        // Any code without a case, such as 0 or 5, falls through the switch and returns this empty
        // string.
        String description = "";
        switch (state) {
            case IN_REVIEW:
                description = "审核中";
                break;
            case SUCCESS:
                description = "审核通过";
                break;
            case REFUSE:
                description = "审核拒绝";
                break;
            case WAIT_PAY:
                description = "等待支付";
                break;
            case CANCEL:
                description = "已取消";
                break;
            case UNDONE:
                description = "广告已撤销";
                break;
        }
        return description;
    }

}
