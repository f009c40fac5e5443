package company.business.base.bean;

import java.io.Serializable;

/**
 * A reason a buyer can give for a refund.
 */
public class RefundReason implements Serializable {

    public Long id;
    public String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
