/*
 * One order line: goods id, boxed count and BigDecimal unit price.
 */
package company.business.api.bar.code.bean;

import java.math.BigDecimal;

import lombok.Getter;
import lombok.Setter;

/**
 * 下单商品
 */
@Getter
@Setter
public class OrderGoods {

    public Long id;

    public Integer goodsCount;

    public BigDecimal salePrice;
}
