/*
 * Serializable area entry with a private Long id and name, reached only through getters and
 * setters; both stay null until set.
 */
package company.business.api.area.bean;

import java.io.Serializable;

/**
 * 地区
 */
public class Area implements Serializable {
    private Long id;
    private String areaName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}
