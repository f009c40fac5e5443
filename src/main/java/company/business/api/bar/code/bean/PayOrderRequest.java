/*
 * Payment-order query keyed by order number and store, with the signature in sign.
 */
package company.business.api.bar.code.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 支付订单查询
 */
@Getter
@Setter
public class PayOrderRequest {

    public String orderNumber;

    public Long storeId;

    public String sign;
}
