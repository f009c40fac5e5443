/*
 * Static lookups that turn numeric coupon codes into display text for status, take limit, date
 * type, scope and membership card day type. Any code outside the listed cases yields an empty
 * string.
 */
package net.lanroto.app.store.store.coupon;

import com.android.common.utils.ResUtils;

import net.lanroto.app.store.R;

public class StoreCouponDesc {

    /**
     * Uses the same status codes 0 to 5 that StoreCouponAdapter shows buttons for and sends as new
     * states.
     */
    public static String stateDescription(int status) {
        switch (status) {
            case 0:
                return "即将开始";
            case 1:
                return "进行中";
            case 2:
                return "已失效";
            case 3:
                return "已结束";
            case 4:
                return "已取消";
            case 5:
                return "已停止";
        }
        return "";
    }

    public static String takeLimitTypeDesc(int takeLimitType) {
        switch (takeLimitType) {
            case 0:
                return "不限制";
            case 1:
                return "每人每天限领1张券";
            case 2:
                return "每天限领1张券";
        }
        return "";
    }

    /**
     * Type 2 with a positive day count gives a bounded period; for example, day 7 yields the
     * within-7-days text. A null, zero or negative day gives the long-term text.
     */
    public static String dateTypeDesc(int dateType, Integer day) {
        switch (dateType) {
            case 1:
                return "活动时间内";
            case 2:
                if (day != null && day > 0) {
                    return "领取后" + day + "天内有效";
                } else {
                    return "领取后长期有效";
                }
        }
        return "";
    }

    public static String couponScopeTypeDesc(int couponScopeType) {
        switch (couponScopeType) {
            case 1:
                // The scope text comes from string resources instead of literals.
                return ResUtils.string(R.string.des_store_online_coupon);
            case 2:
                return ResUtils.string(R.string.des_store_offline_coupon);
        }
        return "";
    }

    public static String membershipCardDayTypeDesc(int cardDayType) {
        switch (cardDayType) {
            case 1:
                return "活动时间内";
            case 2:
                return "指定日期";
            case 3:
                return "指定星期";
        }
        return "";
    }

}
