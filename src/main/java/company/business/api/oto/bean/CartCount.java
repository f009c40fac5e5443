package company.business.api.oto.bean;

import java.io.Serializable;

/**
 * 购物车商品数量
 */
public class CartCount implements Serializable {

    // 商品数量
    public int goodsCount;


}
