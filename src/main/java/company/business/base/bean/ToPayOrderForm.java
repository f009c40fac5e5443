/*
 * Serializable form that a payment request carries. It is written only through setters, with no
 * getters here, and its public fields are read directly. It can name one order as a String or
 * several as a List of Long. Alongside the pay type and channel, it carries either a pay password
 * or an SMS code as proof.
 */
package company.business.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * What a payment of one or more orders sends: the orders, the way to pay and its proof (pay password or SMS code).
 */
public class ToPayOrderForm implements Serializable {

    public Integer activatePayType;
    public Long advertiseTemplateId;
    public Integer channel;
    public String deviceNumber;
    /**
     * Nothing here keeps orderNumber and orderNumbers consistent or requires either to be set, and
     * both may travel together.
     */
    public String orderNumber;
    public List<Long> orderNumbers;
    public String payChannel;
    public String payPassword;
    public String payType;
    public String smsCode;

    public void setActivatePayType(Integer activatePayType) {
        this.activatePayType = activatePayType;
    }

    public void setAdvertiseTemplateId(Long advertiseTemplateId) {
        this.advertiseTemplateId = advertiseTemplateId;
    }

    public void setChannel(Integer channel) {
        this.channel = channel;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setOrderNumbers(List<Long> orderNumbers) {
        this.orderNumbers = orderNumbers;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayPassword(String payPassword) {
        this.payPassword = payPassword;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
