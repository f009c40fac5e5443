/*
 * Wallet balance plus the withdraw records list, which has no getter and is read through its
 * public field.
 */
package kt.model;

import java.util.List;

import kt.annotation.ListElement;

/**
 * 钱包信息，包含余额和提现记录
 */
public class WalletInfo {
    /**
     * 余额
     */
    public int balance;

    /**
     * 提现记录
     */
    @ListElement
    public List<WithdrawRecord> page;

    /**
     * 钱包余额
     *
     * @return 余额
     */
    public int getBalance() {
        return balance;
    }
}
