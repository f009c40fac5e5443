/*
 * Holds the integer codes for the balance and wallet types that can be withdrawn, and maps each
 * code to a display label. Some labels are fixed strings and others are read from string
 * resources, so those follow the app's language.
 */
package com.pellatra.core.common.withdrawal;

import com.android.common.utils.ResUtils;
import com.pellatra.core.common.R;

public class CashType {

    /**
     * NONE has no case in typeDescription, so it maps to an empty string.
     */
    public static final int NONE = -1;

    /**
     * Most codes run in order from 1 to 17, while the code below uses 1511, outside that range.
     */
    public static final int WALLET_ENABLE_FEE = 1;//收入余额
    public static final int CASH_GU_BAO = 1511;//谷宝
    public static final int RED_PACKAGE = 2;//红包
    public static final int AGENT_FEE = 3;//代理商余额
    public static final int CASH_FEE = 4;//零钱余额
    public static final int STORE_SUBSIDY = 5;//门店补贴
    public static final int CASH_STORE_CROSS_FEE = 6;//门店跨店收益
    public static final int CASH_PARTNER_FEE = 7;//合伙人余额

    public static final int CASH_GROUP_FEE = 8;//拼购余额
    public static final int CASH_GROUP_AGENT_FEE = 9;//拼团代理商余额
    public static final int CASH_GROUP_COUPON = 10;//拼团券余额
    public static final int CASH_USER_OFFLINE = 11;//用户线下业务
    public static final int CASH_STORE_OFFLINE = 12;//门店核销;
    public static final int CASH_STORE_DEVICE_INTEGRAL = 13;//门店设备管理提取积分类型;
    public static final int STORE_PREFERENTIAL_SUBSIDY = 14;//门店优惠补贴;
    public static final int SERVICE_WALLET = 15;//服务商收入
    public static final int STORE_REBATE_FEE = 16; //门店利润提成收益
    public static final int USER_REBATE_FEE = 17; //用户利润提成收益

    /**
     * Returns the label for a type code, for example 3 gives the des_agent_income resource and 4
     * gives a fixed string. Codes without a case, such as -1 or 18, fall through to default and
     * return an empty string, never null.
     */
    public static String typeDescription(int type) {
        String description = "";
        switch (type) {
            case WALLET_ENABLE_FEE:
                description = "收入余额";
                break;
            case RED_PACKAGE:
                description = "红包余额";
                break;
            case CASH_FEE:
                description = "零钱余额";
                break;
            case AGENT_FEE:
                // Read from resources at call time, so the text follows the current locale.
                description = ResUtils.string(R.string.des_agent_income);
                break;
            case STORE_SUBSIDY:
                description = ResUtils.string(R.string.des_subsidy_fee);
                break;
            case CASH_STORE_CROSS_FEE:
                description = ResUtils.string(R.string.des_cross_income);
                break;
            case CASH_PARTNER_FEE:
                description = "合伙人收入";
                break;
            case CASH_GROUP_FEE:
                description = "拼购余额";
                break;
            case CASH_GROUP_AGENT_FEE:
                description = "拼购代理余额";
                break;
            case CASH_GROUP_COUPON:
                description = "拼团券余额";
                break;
            case CASH_GU_BAO:
                description = "谷宝";
                break;
            case CASH_USER_OFFLINE:
                description = ResUtils.string(R.string.des_offline_integral);
                break;
            case CASH_STORE_OFFLINE:
                description = ResUtils.string(R.string.des_vouchers);
                break;
            case CASH_STORE_DEVICE_INTEGRAL:
                description = "设备积分";
                break;
            // Store and user rebate codes, 16 and 17, both use des_profit_income, so their labels
            // cannot be told apart.
            case STORE_REBATE_FEE:
                description = ResUtils.string(R.string.des_profit_income);
                break;
            case USER_REBATE_FEE:
                description = ResUtils.string(R.string.des_profit_income);
                break;
            case STORE_PREFERENTIAL_SUBSIDY:
                description = ResUtils.string(R.string.des_preferential_subsidy);
                break;
            case SERVICE_WALLET:
                description = "服务商收入";
                break;
            // Leaves the label as the empty string set before the switch.
            default:
                break;
        }
        return description;
    }
}
