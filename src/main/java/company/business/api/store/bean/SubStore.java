/*
 * Serializable branch-store record with contact, location and approval fields. It has a copy
 * constructor and two getters that turn null wrapper fields into primitive defaults.
 */
package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 门店(主店下的分店)
 */
public class SubStore implements Serializable {
    public Long id;
    public Long storeId;
    public String name;
    public String serviceName;
    public String imgLogo;
    public String phone;
    public String leadingPhone;
    public String email;
    public String address;
    public String provinceCode;
    public String cityCode;
    public String countyCode;
    public String latitude;
    public String longitude;
    public String storeClassName;
    /** 10 初审中, 12 未开通支付, 15 复审中, 20 通过, 30 不通过, 40 违规 */
    public Integer approveStatus;
    public String approveContent;
    public Boolean isDefault;

    public SubStore() {
    }

    /**
     * Copies every field one by one. The Strings and boxed values are immutable, so the copy
     * shares no mutable state with the source. A null store throws NullPointerException.
     */
    public SubStore(SubStore store) {
        id = store.id;
        storeId = store.storeId;
        name = store.name;
        serviceName = store.serviceName;
        imgLogo = store.imgLogo;
        phone = store.phone;
        leadingPhone = store.leadingPhone;
        email = store.email;
        address = store.address;
        provinceCode = store.provinceCode;
        cityCode = store.cityCode;
        countyCode = store.countyCode;
        latitude = store.latitude;
        longitude = store.longitude;
        storeClassName = store.storeClassName;
        approveStatus = store.approveStatus;
        approveContent = store.approveContent;
        isDefault = store.isDefault;
    }

    public int getApproveStatus() {
        // A missing status reads as 0, which matches none of the codes listed on the field.
        return approveStatus == null ? 0 : approveStatus;
    }

    public boolean getDefault() {
        // Null counts as not default, so only an explicit true returns true.
        return isDefault != null && isDefault;
    }
}
