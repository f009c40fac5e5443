/*
 * Holds the relative endpoint path for the group-buying goods list.
 */
package company.business.api.spellpurchase;

public class SpellPurchaseConstants {

    public static final String GET_GROUP_BUYING_GOODS = "groupbuygoods/groupBuyingGoods";
}
