/*
 * Holds a version record with its version, name, url and must flag behind plain getters and
 * setters; being Serializable, it can be passed whole in a Bundle.
 */
package company.business.api.common.bean;

import java.io.Serializable;

/**
 * 应用版本信息
 */
public class AppPatch implements Serializable {
    private String version;
    private String name;
    private String url;
    /**
     * Boxed, so it stays null when unset, and unboxing it into a boolean then throws a
     * NullPointerException.
     */
    private Boolean must;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Boolean getMust() {
        return must;
    }

    public void setMust(Boolean must) {
        this.must = must;
    }
}
