/*
 * Answer to order placement, carrying only the order number.
 */
package company.business.api.bar.code.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 下单结果
 */
@Getter
@Setter
public class BarCodeOrderResult {

    public String orderNumber;
}
