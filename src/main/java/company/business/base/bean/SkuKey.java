package company.business.base.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A property of a goods (e.g. colour) and the values it can take.
 */
public class SkuKey implements Serializable, Comparable<SkuKey> {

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

    /** Orders the properties by their id (SkuHelper sorts a goods' properties this way). */
    @Override
    public int compareTo(SkuKey o) {
        long a = skuKeyId == null ? Long.MIN_VALUE : skuKeyId;
        long b = o.skuKeyId == null ? Long.MIN_VALUE : o.skuKeyId;
        return Long.compare(a, b);
    }
}
