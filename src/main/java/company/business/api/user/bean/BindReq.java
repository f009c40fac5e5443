package company.business.api.user.bean;

import java.io.Serializable;

/**
 * 绑定/解绑支付宝、微信的请求
 */
public class BindReq implements Serializable {
}
