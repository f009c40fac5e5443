package company.business.base.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A coupon a store hands out: its amount, the least spend it needs and the days it is good for; check marks the one picked.
 */
public class SellerStoreCoupon implements Serializable {

    public Boolean check;
    public String content;
    public Long id;
    public BigDecimal price;
    public BigDecimal requirePrice;
    public String title;
    public String validTimeEnd;
    public String validTimeStart;

    public boolean getCheck() {
        return check == null ? false : check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public String getContent() {
        return content;
    }

    public Long getId() {
        return id;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getRequirePrice() {
        return requirePrice;
    }

    public String getTitle() {
        return title;
    }

    public String getValidTimeEnd() {
        return validTimeEnd;
    }

    public String getValidTimeStart() {
        return validTimeStart;
    }
}
