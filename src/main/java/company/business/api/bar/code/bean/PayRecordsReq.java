/*
 * Paged payment-record query; pageNo is primitive and starts at 0, and sign holds the signature.
 */
package company.business.api.bar.code.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 收款记录查询
 */
@Getter
@Setter
public class PayRecordsReq {

    public int pageNo;

    public Long opId;

    public Long storeId;

    public String sign;
}
