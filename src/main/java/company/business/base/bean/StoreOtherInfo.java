/*
 * Serializable bean for a store's extra profile: review text and status, opening hours,
 * description, picture strings and short-video info. Fields are public, so getters and setters are
 * only one way in. Some fields, such as id and the review fields, have only getters here.
 */
package company.business.base.bean;

import java.io.Serializable;

/**
 * What a store tells about itself beyond its basic data: opening hours, description, pictures and video, with the state of its review.
 */
public class StoreOtherInfo implements Serializable {

    public String approveContent;
    public Integer approveStatus;
    public String businessHours;
    public String content;
    public String detailImg;
    public Long id;
    public String otherImg;
    /**
     * Two fields hold ShortVideoInfo. Only this one has a getter, and only videoShortInfoDTO has a
     * setter.
     */
    public ShortVideoInfo videoShortInfo;
    public ShortVideoInfo videoShortInfoDTO;

    public String getApproveContent() {
        return approveContent;
    }

    /**
     * A missing status reads as 0 instead of throwing while unboxing.
     */
    public int getApproveStatus() {
        return approveStatus == null ? 0 : approveStatus;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDetailImg() {
        return detailImg;
    }

    public void setDetailImg(String detailImg) {
        this.detailImg = detailImg;
    }

    public Long getId() {
        return id;
    }

    public String getOtherImg() {
        return otherImg;
    }

    public void setOtherImg(String otherImg) {
        this.otherImg = otherImg;
    }

    public ShortVideoInfo getVideoShortInfo() {
        return videoShortInfo;
    }

    public void setVideoShortInfoDTO(ShortVideoInfo videoShortInfoDTO) {
        this.videoShortInfoDTO = videoShortInfoDTO;
    }
}
