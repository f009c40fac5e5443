package company.business.api.spellpurchase.mall.bean;

import java.math.BigDecimal;

/**
 * 收藏的店铺: the store, its logo and its customers' score
 */
public class SellerStoreList {

    public Long storeId;
    public String merchantName;
    public String imgLogo;
    public BigDecimal score;
}
