/*
 * Holds a cashier's id and login time together with a terminal's id and number, as public fields
 * with plain getters and setters. The ids are boxed Long, so either may be null while unset, and
 * no accessor checks or converts a value.
 */
package com.talrovan.cash.register.bean;

public class TellerTerminalInfo {

    public Long cashierId;
    public String loginTime;
    public Long terminalId;
    public String terminalNumber;

    public Long getCashierId() {
        return cashierId;
    }

    public void setCashierId(Long cashierId) {
        this.cashierId = cashierId;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public Long getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(Long terminalId) {
        this.terminalId = terminalId;
    }

    public String getTerminalNumber() {
        return terminalNumber;
    }

    public void setTerminalNumber(String terminalNumber) {
        this.terminalNumber = terminalNumber;
    }
}
