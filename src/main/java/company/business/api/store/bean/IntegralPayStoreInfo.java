/*
 * Wraps a single String code in a serializable bean; the code is null until setCode is called.
 */
package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 积分收款二维码信息
 */
public class IntegralPayStoreInfo implements Serializable {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
