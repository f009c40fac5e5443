/*
 * Goods-listing filter; the boxed fields may stay null, while pageNo is primitive and starts at 0.
 */
package company.business.api.bar.code.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 条码商品查询
 */
@Getter
@Setter
public class BarCodeGoodsRequest {

    public Long storeId;

    public Long classId;

    public Boolean online;

    public int pageNo;
}
