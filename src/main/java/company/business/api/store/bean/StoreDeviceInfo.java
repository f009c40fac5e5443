/*
 * Describes a device attached to a store: when it was added, its type, its PayBox detail, and a
 * hasUsed status code that unBind and binding test.
 */
package company.business.api.store.bean;

public class StoreDeviceInfo {

    public String addTime;

    public int deviceType;
    public int hasUsed;
    public PayBox dto;

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getHasUsed() {
        return hasUsed;
    }

    public void setHasUsed(int hasUsed) {
        this.hasUsed = hasUsed;
    }

    public PayBox getDto() {
        return dto;
    }

    public void setDto(PayBox dto) {
        this.dto = dto;
    }

    /**
     * unBind is true only when hasUsed is 2, and binding only when it is 1. Any other value,
     * including the default 0, makes both false.
     */
    public boolean unBind() {
        return hasUsed == 2;
    }

    public boolean binding() {
        return hasUsed == 1;
    }
}
