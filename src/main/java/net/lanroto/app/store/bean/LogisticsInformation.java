/*
 * Serializable holder for one shipment record: id, waybill number, content, delivery status and
 * company name, with hand-written accessors. The waybill and company setters trim their input
 * before storing it.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;

public class LogisticsInformation implements Serializable {
    public Long    id;

    public String  waybillNumber;

    public String  content;

    public Integer deliverystatus;

    public String  companyName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public void setWaybillNumber(String waybillNumber) {
        // Null passes through as null; otherwise surrounding whitespace is cut, so " 12345 " is
        // stored as "12345".
        this.waybillNumber = waybillNumber == null ? null : waybillNumber.trim();
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content == null ? null : content;
    }

    public Integer getDeliverystatus() {
        return deliverystatus;
    }

    public void setDeliverystatus(Integer deliverystatus) {
        this.deliverystatus = deliverystatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        // Same rule as the waybill setter: null stays null, and padded names are stored trimmed.
        this.companyName = companyName == null ? null : companyName.trim();
    }
}
