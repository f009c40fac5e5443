package company.business.api.user.bean;

import java.io.Serializable;

/**
 * 实名认证信息
 */
public class UserVerify implements Serializable {
}
