package company.business.api.user.bean;

import java.math.BigDecimal;

/**
 * 微购币明细: what moved the balance, by how much, for which order, when
 */
public class MallWalletLog {

    public String typeName;
    public BigDecimal fee;
    public String orderNumber;
    public String addTime;
    public String remark;
}
