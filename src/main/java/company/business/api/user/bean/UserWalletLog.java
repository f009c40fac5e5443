/*
 * Holds one wallet income or expense entry, read through getters.
 */
package company.business.api.user.bean;

import java.math.BigDecimal;

/**
 * 会员钱包收支记录
 */
public class UserWalletLog {

    public String description;
    public String addTime;
    public BigDecimal fee;
    /**
     * 1 收入 2 支出
     */
    public Integer inOrOut;

    public String getDescription() {
        return description;
    }

    public String getAddTime() {
        return addTime;
    }

    /**
     * A missing fee returns BigDecimal.ZERO, so callers can format or add it without a null check.
     */
    public BigDecimal getFee() {
        return fee == null ? BigDecimal.ZERO : fee;
    }

    public Integer getInOrOut() {
        return inOrOut;
    }
}
