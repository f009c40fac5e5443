package company.business.api.user.bean;

import java.math.BigDecimal;

/**
 * 积分支付: the integral paid to the store of a scanned integral code, confirmed by the pay password
 */
public class IntegralPay {

    public String code;
    public BigDecimal integral;
    public String payPassword;
}
