package company.business.api.user.bean;

import java.io.Serializable;

/**
 * 更换绑定手机号: the new phone and the SMS code sent to it, and the code sent to the original phone
 */
public class RebindReq implements Serializable {

    public String phone;
    public String smsCode;
    public String originalSmsCode;
}
