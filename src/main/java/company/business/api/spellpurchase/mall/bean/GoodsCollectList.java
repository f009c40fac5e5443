package company.business.api.spellpurchase.mall.bean;

import java.math.BigDecimal;

/**
 * 收藏的商品: the goods, its main picture and its price
 */
public class GoodsCollectList {

    public Long goodsId;
    public String goodsName;
    public String goodsImageMain;
    public BigDecimal salePrice;
}
