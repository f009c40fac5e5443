/*
 * Payment request; price is decimal text rather than BigDecimal, and SignUtils.sign leaves the
 * sign field out of its hash.
 */
package company.business.api.bar.code.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 条码支付：订单号或金额，加上扫到的付款码
 */
@Getter
@Setter
public class BarCodePayInfo {

    public String orderNumber;

    public Long storeId;

    // 付款码
    public String authNo;

    public String payType;

    // 快速收款金额（元）
    public String price;

    public String sign;
}
