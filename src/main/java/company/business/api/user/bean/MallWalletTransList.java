package company.business.api.user.bean;

import java.math.BigDecimal;

/**
 * A balance that may be moved into the 微购币: its type, name, what it holds and its description
 */
public class MallWalletTransList {

    public Integer type;
    public String name;
    public BigDecimal fee;
    public String desc;
}
