/*
 * Withdrawal request body that also serves as the log entry type; cashFee is BigDecimal, and the
 * Integer codes are boxed, so unset ones stay null.
 */
package company.business.api.cash.bean;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 提现申请
 */
@Getter
@Setter
public class OrderformCash {

    public Integer applyPayWay;

    public Long bankId;

    public BigDecimal cashFee;

    public Integer cashType;

    public String smsCode;

    /**
     * 申请时间、状态(0 审核中 1 已到账 2 已驳回)与驳回原因, 提现记录中显示
     */
    public String addTime;

    public Integer status;

    public String reason;
}
