package company.business.base.bean;

/**
 * A key and value added to a list request's parameters.
 */
public class ExtraParam {

    public String key;
    public String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
