/*
 * Serializable delivery address of an order: receiver, phone, area and street address as plain
 * strings, each with a getter and setter. Unlike UserAddress, it has no id or default flag, and
 * nothing here checks the phone format.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;

/**
 * 订单收货地址
 */
public class OrderformAddress implements Serializable {

    // 收货人
    public String userName;
    // 电话
    public String phone;
    // 地区
    public String areaInfo;
    // 详细地址
    public String address;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAreaInfo() {
        return areaInfo;
    }

    public void setAreaInfo(String areaInfo) {
        this.areaInfo = areaInfo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
