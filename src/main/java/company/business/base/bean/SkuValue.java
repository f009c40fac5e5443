package company.business.base.bean;

import java.io.Serializable;

/**
 * One value of a goods property; check marks the one the buyer picked.
 */
public class SkuValue implements Serializable {

    public Long skuValueId;
    public String skuValueName;
    public boolean check;

    public Long getSkuValueId() {
        return skuValueId;
    }

    public String getSkuValueName() {
        return skuValueName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
