/*
 * Serializable shipping company entry; its fields are public and also have getters and setters, so
 * callers can reach them either way.
 */
package company.business.api.common.bean;

import java.io.Serializable;

/**
 * 物流公司
 */
public class ShipCompany implements Serializable {

    // 公司编码
    public String code;
    // 公司名称
    public String companyName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
}
