/*
 * Serializable delivery address with read-only getters over public fields.
 */
package company.business.base.bean;

import java.io.Serializable;

/**
 * A delivery address of the user; isChecked marks the default one.
 */
public class UserAddress implements Serializable {

    public String address;
    public String areaInfo;
    public Long id;
    public Boolean isChecked;
    public String phone;
    public String userName;

    public String getAddress() {
        return address;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public Long getId() {
        return id;
    }

    /**
     * A null flag reads as false, so an address that lacks it is treated as not the default.
     */
    public boolean getIsChecked() {
        return isChecked == null ? false : isChecked;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserName() {
        return userName;
    }
}
