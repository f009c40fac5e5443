/*
 * Serializable bank entry with a private name and a Long number, reached only through plain
 * getters and setters; both stay null until set.
 */
package company.business.api.bankcard.bean;

import java.io.Serializable;

/**
 * 银行
 */
public class BankList implements Serializable {
    private String bankName;
    private Long bankNumber;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public Long getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(Long bankNumber) {
        this.bankNumber = bankNumber;
    }
}
