/*
 * Teller login body: sub-store id plus account name and password.
 */
package company.business.api.cashier.bean;

import lombok.Getter;
import lombok.Setter;

/**
 * 柜员登录
 */
@Getter
@Setter
public class TellerLogin {

    public Long subStoreId;

    public String userName;

    public String password;
}
