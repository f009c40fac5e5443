package company.business.api.dwd.bean;

import java.math.BigDecimal;

/**
 * 骑手配送费预估
 */
public class RiderFee {
    // 配送费
    public BigDecimal fee;
}
