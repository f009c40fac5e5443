/*
 * Serializable ad record with plain getters and setters, used both as the request body for ad
 * lists and as each returned ad. All fields are object types, so any of them is null when the
 * answer leaves it out.
 */
package company.business.api.common.bean;

import java.io.Serializable;

/**
 * 广告
 */
public class AppAdvertManagement implements Serializable {
    private Integer advertType;
    private String photoUrl;
    private String title;
    /** 点击广告打开的链接 */
    private String linkUrl;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
