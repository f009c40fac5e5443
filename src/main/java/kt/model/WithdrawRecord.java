/*
 * One withdraw record: amount, creation timestamp, id, and the reason text when review failed.
 * Getters return the fields unchanged.
 */
package kt.model;

/**
 * 提现记录
 */
public class WithdrawRecord {
    /**
     * 提现金额
     */
    public int amount;
    /**
     * 创建时间戳
     */
    public long createTime;
    /**
     * 记录id
     */
    public String id;
    /**
     * 提现审核失败原因
     */
    public String reasonMsg;

    public int getAmount() {
        return amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getReasonMsg() {
        return reasonMsg;
    }
}
