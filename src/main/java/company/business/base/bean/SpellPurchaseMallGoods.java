package company.business.base.bean;

import java.io.Serializable;

/**
 * A goods of the group-buying mall.
 */
public class SpellPurchaseMallGoods implements Serializable {
}
