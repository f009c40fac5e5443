package net.lanroto.app.store.group.buying;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds the source-type codes for group-buying goods and turns a code into its display label.
 */
public class GroupBuyingKey {

    /**
     * Declares no constants; its only use here is as the parameter annotation on description.
     */
    public @interface GroupBuyingGoodsType {

    }

    // 拼购商品来源 30厂家直发，20供货商城，10店铺自营
    @Retention(RetentionPolicy.SOURCE)
    public @interface GroupBuyingGoodsTypeData {

        int STORE_SELF_GOODS = 10;

        int MALL_GOODS = 20;

        int FACTORY_GOODS = 30;
    }

    /**
     * Maps a source-type code to its label, e.g. 20 gives "供货商城"; any code other than 10, 20 or 30
     * falls to the default.
     */
    public static String description(@GroupBuyingGoodsType int type) {
        switch (type) {
            case GroupBuyingGoodsTypeData.FACTORY_GOODS:
                return "厂家直发";
            case GroupBuyingGoodsTypeData.MALL_GOODS:
                return "供货商城";
            case GroupBuyingGoodsTypeData.STORE_SELF_GOODS:
                return "店铺自营";
            default:
                // Unknown codes give an empty string rather than null, so callers can concatenate
                // the result safely.
                return "";
        }
    }
}
