/*
 * Serializable contact for a store's customer service: its name, phone and WeChat id, read through
 * getters. Only the name has a setter.
 */
package net.lanroto.app.store.bean;

import java.io.Serializable;

/**
 * 店铺客服
 */
public class CustomerService implements Serializable {

    // 名称
    public String name;
    // 电话
    public String mobile;
    // 微信
    public String wx;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getWx() {
        return wx;
    }

}
