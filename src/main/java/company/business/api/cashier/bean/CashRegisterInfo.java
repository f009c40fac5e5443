/*
 * Holds the data of one cash register device: its id, owning store, device number, terminal id,
 * operation status, and the add, bind and unbind times as text. The bind and unbind presenters
 * send this object as the request, and the detail presenter receives it as the result. The fields
 * are public, so the getters and setters are only one way to reach them and add no checks.
 */
package company.business.api.cashier.bean;

public class CashRegisterInfo {

    /**
     * Id
     */
    public Long id;
    /**
     * 商户Id
     */
    public Long storeId;
    /**
     * 添加日期
     */
    public String addTime;
    /**
     * 绑定日期
     */
    public String bindTime;

    /**
     * 解绑日期
     */
    public String unbindTime;

    /**
     * 设备编号
     */
    public String deviceNumber;
    /**
     * 操作状态
     */
    public String opStatus;
    /**
     * 终端id
     */
    public String terminalId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getStoreId() {
        return storeId;
    }

    /**
     * Stores the argument in storeId; despite the parameter name, no other field is touched.
     */
    public void setStoreId(Long userId) {
        this.storeId = userId;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public String getBindTime() {
        return bindTime;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public String getOpStatus() {
        return opStatus;
    }

    public void setOpStatus(String opStatus) {
        this.opStatus = opStatus;
    }


    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getUnbindTime() {
        return unbindTime;
    }

    public void setUnbindTime(String unbindTime) {
        this.unbindTime = unbindTime;
    }
}
