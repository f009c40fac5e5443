package company.business.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A property of a goods (e.g. colour) and the values it can take.
 */
public class SkuKey implements Serializable {

    public Long skuKeyId;
    public String skuKeyName;
    public List<SkuValue> skuValues;

    public Long getSkuKeyId() {
        return skuKeyId;
    }

    public String getSkuKeyName() {
        return skuKeyName;
    }

    public List<SkuValue> getSkuValues() {
        return skuValues;
    }
}
