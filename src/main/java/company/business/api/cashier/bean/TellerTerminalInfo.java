/*
 * Records which cashier is on which terminal: the cashier id, the terminal number, the terminal id
 * and the login time as text.
 */
package company.business.api.cashier.bean;

public class TellerTerminalInfo {
    /**
     * 操作员Id
     */
    public Long cashierId;
    /**
     * 设备编号
     */
    public String terminalNumber;

    /**
     * This field is a Long, while CashRegisterInfo and TellerCommentReq keep terminalId as a
     * String, so moving a value between them needs a conversion.
     */
    public Long terminalId;

    public String loginTime;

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
