/*
 * Request input that pairs a virtual terminal number with a cashier id for the terminal login
 * call.
 */
package company.business.api.cashier.bean;

public class TellerLoginTerminalReq {
    /**
     * 虚拟终端号
     */
    public String terminalNumber;
    /**
     * 收银员编号
     */
    public Long cashierId;
}
