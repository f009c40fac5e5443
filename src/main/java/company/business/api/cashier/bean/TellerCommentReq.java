/*
 * Bundles an operator id, a device number and a terminal id as request input. The logout presenter
 * reads opId and deviceNumber, and the performance presenter reads opId and terminalId, so each
 * uses only two of the three fields.
 */
package company.business.api.cashier.bean;

public class TellerCommentReq {
    /**
     * 操作员Id
     */
    public Long opId;
    /**
     * 设备编号
     */
    public String deviceNumber;
    /**
     * 终端id
     */
    public String terminalId;

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public Long getOpId() {
        return opId;
    }

    public void setOpId(Long opId) {
        this.opId = opId;
    }
}
