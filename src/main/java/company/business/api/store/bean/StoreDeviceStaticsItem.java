/*
 * Holds one entry of the lists in StoreDeviceStatics, with a getter and setter per field.
 */
package company.business.api.store.bean;

import java.io.Serializable;

/**
 * 设备类型统计项
 */
public class StoreDeviceStaticsItem implements Serializable {
    /**
     * The id is an Integer here, not a Long as in the other beans of this package that carry an
     * id.
     */
    private Integer id;
    private String name;
    private String deviceNumber;
    private Integer counts;
    /**
     * Unlike ActivateDeviceInfo.checked, this has no initial value, so getChecked returns null
     * until set, and unboxing that null throws.
     */
    private Boolean checked;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(String deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public Integer getCounts() {
        return counts;
    }

    public void setCounts(Integer counts) {
        this.counts = counts;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
