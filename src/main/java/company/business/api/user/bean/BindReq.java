package company.business.api.user.bean;

import java.io.Serializable;

/**
 * 绑定/解绑第三方账号: the Alipay account and its holder's name to bind
 */
public class BindReq implements Serializable {

    public String aliAccount;
    public String realName;
}
