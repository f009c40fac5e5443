/*
 * Defines the two trade type codes and maps each one to display text; any other code maps to a
 * fallback label.
 */
package net.lanroto.app.store.device.management.transfer;

import com.android.common.utils.ResUtils;

import net.lanroto.app.store.R;

public class TransferType {
    public static final int TRANSFER_IN = 1; // 转入
    public static final int TRANSFER_OUT = 2; // 转出

    /**
     * 获取tradeType key
     */
    public static String tradeTypeKey(int type) {
        // Returns the label for the other party: an incoming record names the sender and an
        // outgoing one names the receiver.
        if (TRANSFER_IN == type) { // 封装数据,与tradeType相反
            return ResUtils.string(R.string.des_turns_out_people);
        } else if (TRANSFER_OUT == type) {
            return ResUtils.string(R.string.des_receiver);
        } else {
            return "未知";
        }
    }

    /**
     * 交易类型描述
     */
    public static String typeName(int type) {
        if (TRANSFER_IN == type) {
            return "设备转入";
        } else if (TRANSFER_OUT == type) {
            return "设备转出";
        } else {
            return "未知操作";
        }
    }
}
