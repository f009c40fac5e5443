/*
 * Wallet balance bean whose getter reports zero instead of null while the balance is unset.
 */
package company.business.api.user.bean;

import java.math.BigDecimal;

/**
 * 微购币钱包
 */
public class MallWalletInfo {

    public BigDecimal currentFee;

    public BigDecimal getCurrentFee() {
        return currentFee == null ? BigDecimal.ZERO : currentFee;
    }
}
