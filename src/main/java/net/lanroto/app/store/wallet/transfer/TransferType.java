/*
 * Provides static helpers that check a transfer amount against per-type minimums and map a type
 * code to its display string.
 */
package net.lanroto.app.store.wallet.transfer;

import com.android.common.utils.BigDecimalUtils;
import com.android.common.utils.ResUtils;

import java.math.BigDecimal;

import net.lanroto.app.store.R;

@Deprecated
public class TransferType {

    // 转账类型-代金券
    public static final int VOUCHER = 1;

    // 转账类型-共享积分
    public static final int SHARE_INTEGRAL = 2;

    /**
     * Returns null when the amount is acceptable and a message otherwise. A type other than 1 or 2
     * is rejected before the amount is looked at.
     */
    public static String validation(BigDecimal transferAmount, int type) {

        if (type != VOUCHER && type != SHARE_INTEGRAL) {
            return "请选择转账类型";
        } else {
            switch (type) {
                case VOUCHER:
                    // Voucher transfers need an amount of at least 1.
                    if (BigDecimalUtils.V1LessThanV2(transferAmount, BigDecimal.valueOf(1))) {
                        return "最少转账1积分";
                    }
                    break;
                case SHARE_INTEGRAL:
                    // Share-integral amounts need at least 500 and must divide evenly by 500: 1500
                    // passes, while 1200 leaves a remainder of 200 and fails. compareTo ignores
                    // scale, so 1000.00 also passes.
                    if (BigDecimalUtils.V1LessThanV2(transferAmount, BigDecimal.valueOf(500))) {
                        return "最少转账500积分";
                    } else {
                        // 必须是500的倍数
                        if (transferAmount.remainder(BigDecimal.valueOf(500)).compareTo(BigDecimal.ZERO) != 0) {
                            return "转账的积分必须是500的倍数";
                        }
                    }
                    break;
            }
            return null;
        }
    }

    public static String typeDescription(int type) {
        // Any type other than SHARE_INTEGRAL, including VOUCHER and invalid codes, gets the
        // des_lock_xy string.
        return ResUtils.string(type == SHARE_INTEGRAL ? R.string.des_share_integral : R.string.des_lock_xy);
    }
}
