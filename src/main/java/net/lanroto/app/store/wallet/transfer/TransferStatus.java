/*
 * Maps a numeric transfer status to display text, worded for whether the status belongs to the
 * current user's side.
 */
package net.lanroto.app.store.wallet.transfer;

/**
 * 转账状态
 */
public class TransferStatus {

    // 申请
    public final static int APPLY = 10;
    // 接收
    public final static int SUCCESS = 20;
    // 拒绝
    public final static int REFUSE = 30;
    // 取消
    public final static int CANCEL = 00;


    /**
     * @param status 状态
     * @param currentUserStatus 当前用户的状态，true="待处理"，false="等待对方处理"
     */
    public static String statusDescription(int status, boolean currentUserStatus) {
        // CANCEL is written 00, an octal literal equal to 0, so status 0 returns 已取消 whatever the
        // flag.
        switch (status) {
            case APPLY:
                return currentUserStatus ? "待处理" : "等待对方处理";
            case SUCCESS:
                return currentUserStatus ? "已接收" : "对方已接收";
            case REFUSE:
                return currentUserStatus ? "已拒绝" : "对方已拒绝";
            case CANCEL:
                return "已取消";
            default:
                // Any unknown status falls back to the same text as APPLY; for example, 15 with
                // true gives 待处理.
                return currentUserStatus ? "待处理" : "等待对方处理";
        }
    }
}
