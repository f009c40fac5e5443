/*
 * Serializable bank card record that UserBankCardApi sends as the body of its save and update
 * calls and returns from its list call. Its getters soften nulls: getId returns 0, and getBankId
 * and getAreaInfo return an empty string when the field is unset.
 */
package company.business.api.bankcard.bean;

import java.io.Serializable;

/**
 * 用户银行卡
 */
public class UserBankCard implements Serializable {

    public Long id;
    /**
     * 开户银行
     */
    public String bankAddress;
    /**
     * 持卡人
     */
    public String realName;
    /**
     * 卡号
     */
    public String bankId;
    /**
     * 开户地区
     */
    public String areaInfo;

    public long getId() {
        // Checks for null before unboxing and returns a primitive long, so a card with no id reads
        // as 0 instead of throwing.
        return id == null ? 0 : id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getBankId() {
        return bankId == null ? "" : bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getAreaInfo() {
        return areaInfo == null ? "" : areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }
}
