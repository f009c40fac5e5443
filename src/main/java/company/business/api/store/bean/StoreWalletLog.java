/*
 * Serializable wallet log entry with a description, a time, a fee and an income/outgo flag,
 * exposed only through getters.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 门店钱包日志(字段由接口返回)
 */
public class StoreWalletLog implements Serializable {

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

    public BigDecimal getFee() {
        // A missing fee reads as BigDecimal.ZERO, so callers can add or format it without a null
        // check.
        return fee == null ? BigDecimal.ZERO : fee;
    }

    public Integer getInOrOut() {
        return inOrOut;
    }
}
