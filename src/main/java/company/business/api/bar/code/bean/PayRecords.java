/*
 * One payment record; payTime stays a string and both amounts are BigDecimal, so decimal values
 * parse without binary floating-point error.
 */
package company.business.api.bar.code.bean;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 收款记录
 */
@Getter
@Setter
public class PayRecords {

    public String orderPayNumber;

    public String payType;

    public String payTime;

    public BigDecimal price;

    // 优惠金额
    public BigDecimal consumeVolume;
}
