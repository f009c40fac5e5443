/*
 * Order-placement body with the goods as a JSON string; SignUtils.sign skips sign, so the sign can
 * be computed from a filled request and then set here.
 */
package company.business.api.bar.code.bean;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 条码下单
 */
@Getter
@Setter
public class BarCodeConfirmOrderRequest {

    public Long opId;

    public Long storeId;

    // OrderGoods 列表的 JSON
    public String goodsInfo;

    public BigDecimal originalPrice;

    public BigDecimal totalPrice;

    public String sign;
}
