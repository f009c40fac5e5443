/*
 * Wraps a single String named dto in a serializable bean and returns it exactly as set.
 */
package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 收银支付盒
 */
public class PayBox implements Serializable {
    private String dto;

    public String getDto() {
        return dto;
    }

    public void setDto(String dto) {
        this.dto = dto;
    }
}
