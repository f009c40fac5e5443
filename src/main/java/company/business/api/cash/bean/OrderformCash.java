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
}
