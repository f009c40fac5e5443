package company.business.api.common.bean;

import java.io.Serializable;

/**
 * 广告
 */
public class AppAdvertManagement implements Serializable {
    private Integer advertType;
    private String photoUrl;

    public Integer getAdvertType() {
        return advertType;
    }

    public void setAdvertType(Integer advertType) {
        this.advertType = advertType;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
