package company.business.base.bean;

import java.io.Serializable;

/**
 * The answer to a payment: the pay order's number and the string that the pay service takes.
 */
public class PayOrderInfo implements Serializable {

    public String payOrderNumber;
    public String payStr;

    public String getPayOrderNumber() {
        return payOrderNumber;
    }

    public String getPayStr() {
        return payStr;
    }
}
