package company.business.api.user.bean;

import java.io.Serializable;

/**
 * 更换手机号的请求
 */
public class RebindReq implements Serializable {
}
