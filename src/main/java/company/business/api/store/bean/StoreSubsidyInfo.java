/*
 * Holds a store's subsidy state and money in plain public fields, which Lombok also exposes
 * through generated getters and setters. The fields cover whether the subsidy is open, the deposit
 * payment and refund-review states, the rejection and remark texts, and the subsidy amounts.
 */
package company.business.api.store.bean;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 补贴(收单优惠 / 跨店返拥)开通信息与金额
 */
@Getter
@Setter
public class StoreSubsidyInfo {

    // -1 未开通 1 已开通 2 已关闭 3 待交押金
    public int hasEnableStatus;
    // 押金支付状态 2 已支付 3 退款中
    public int payStatus;
    // 退押金审核 10 审核中 30 已驳回
    public int approveStatus;
    public String refuseContext;
    public String subsidyRemark;
    public BigDecimal remainTotalAmount;
    public BigDecimal subsidyMallAmount;
    public BigDecimal subsidyOutlineAmount;
    public BigDecimal alreadyTransfOutlineAmount;
    public BigDecimal waitTransfOutlineAmount;
    public BigDecimal lastMonthWaitTransfAmount;
}
