package company.business.base;

import com.android.common.utils.UIUtils;
import com.android.http.utils.GsonUtil;

import net.lanroto.app.store.R;

/**
 * Texts shared by a store's coupons, cards and packages.
 */
public class StoreCouponCommon {

    /**
     * The label of a state that allows no more action: 2 invalidated, 3 ended, 4 publishing
     * cancelled, 5 no longer sold. The states 0 (not started) and 1 (running) get buttons instead.
     */
    public static String getStateDesc(int state) {
        switch (state) {
            case 2:
                return "已失效";
            case 3:
                return "已结束";
            case 4:
                return "已取消发布";
            case 5:
                return "已停止发放";
            default:
                return "";
        }
    }

    /**
     * The name of a VIP card type, from the store_vip_card_type list (JSON entries with type and
     * name); "" for a type not in it.
     */
    public static String storeVipCardTypeDesc(int type) {
        for (String json : UIUtils.getContext().getResources().getStringArray(R.array.store_vip_card_type)) {
            CardType cardType = GsonUtil.jsonToBean(json, CardType.class);
            if (cardType != null && cardType.type == type) {
                return cardType.name;
            }
        }
        return "";
    }

    private static class CardType {
        int type;
        String name;
    }
}
