/*
 * Carries one terminal's identifiers and settings: the owning store and sub-store ids, device type
 * and name, print and barcode codes, a numeric QR code, an attached PayBox, a loudspeaker id and
 * list, and an SMS code. Its getters and setters pass values through unchanged, so null fields
 * stay null.
 */
package company.business.api.store.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes boxInfo and loudspeakers. When those fields are non-null, PayBox,
 * Loudspeaker and the list implementation must be serializable, or writeObject throws
 * NotSerializableException.
 */
public class TerminalInfo implements Serializable {

    //设备id
    public Long id;
    public String printCode;
    public String barcodeMachine;
    public String terminalId;
    //商户id
    public Long storeId;
    //子 id
    public Long subStoreId;
    /**
     * A boxed Integer, so it can be null, unlike the int deviceType in StoreDeviceInfo.
     */
    public Integer deviceType;
    //设备名称
    public String deviceName;
    //二维码
    public Long qrCode;
    public PayBox boxInfo;
    //音箱id
    public String loudspeakerId;
    //音箱列表
    public List<Loudspeaker> loudspeakers;

    public String smsCode;

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getBarcodeMachine() {
        return barcodeMachine;
    }

    public void setBarcodeMachine(String barcodeMachine) {
        this.barcodeMachine = barcodeMachine;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Long getSubStoreId() {
        return subStoreId;
    }

    public void setSubStoreId(Long subStoreId) {
        this.subStoreId = subStoreId;
    }

    public Integer getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(Integer deviceType) {
        this.deviceType = deviceType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getLoudspeakerId() {
        return loudspeakerId;
    }

    public void setLoudspeakerId(String loudspeakerId) {
        this.loudspeakerId = loudspeakerId;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public List<Loudspeaker> getLoudspeakers() {
        // Returns the stored list itself, possibly null, unlike Bill.getItems, which substitutes
        // an empty list.
        return loudspeakers;
    }

    public void setLoudspeakers(List<Loudspeaker> loudspeakers) {
        this.loudspeakers = loudspeakers;
    }

    public Long getQrCode() {
        return qrCode;
    }

    public void setQrCode(Long qrCode) {
        this.qrCode = qrCode;
    }

    public String getPrintCode() {
        return printCode;
    }

    public void setPrintCode(String printCode) {
        this.printCode = printCode;
    }

    public PayBox getBoxInfo() {
        return boxInfo;
    }

    public void setBoxInfo(PayBox boxInfo) {
        this.boxInfo = boxInfo;
    }
}
