/*
 * Serializable teller profile with store and sub-store ids and names, personal details and login
 * account. Its two Boolean flags start false, so a newly built instance never reads null for them.
 */
package company.business.api.cashier.bean;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * 柜员
 */
@Getter
@Setter
public class Teller implements Serializable {

    public Long id;

    public Long storeId;

    public Long subStoreId;

    public String subStoreName;

    // 店铺简称和全称
    public String merchantAlias;

    public String merchantName;

    public String realName;

    public String jobName;

    // 登录账号
    public String userName;

    public String password;

    public String headPhoto;

    // 是否有收款权限
    public Boolean cashier = false;

    // 是否已登录门店
    public Boolean subStoreLoginStatus = false;
}
