/*
 * A config version number with a list of untyped parameter values; readers must cast each element
 * themselves.
 */
package kt.model;

import java.util.List;

public class ParamConfig {

    public int configVersion;
    public List<Object> paramValue;

    public int getConfigVersion() {
        return configVersion;
    }

    public void setParamValue(List<Object> paramValue) {
        this.paramValue = paramValue;
    }

    public List<Object> getParamValue() {
        return paramValue;
    }
}
