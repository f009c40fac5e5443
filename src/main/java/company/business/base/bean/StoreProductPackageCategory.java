package company.business.base.bean;

import java.io.Serializable;

/**
 * A group of product packages (e.g. by number of people): its label and value.
 */
public class StoreProductPackageCategory implements Serializable {

    public String classLabel;
    public Long classValue;

    public String getClassLabel() {
        return classLabel;
    }

    public Long getClassValue() {
        return classValue;
    }
}
